/*
 * Adapts a DiscoverModule to the home list: one row per section, each row holding its own
 * two-column RecyclerView fed by a NormalItemAdapter. The same IHomeListener is given to every
 * inner adapter and receives the section title when its view-all text is tapped. The module's
 * sections are read again on each count and bind, so a change to them shows after the adapter is
 * notified.
 */
package beltarex.freemusic.gptubeplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.home.IHomeListener;
import beltarex.freemusic.gptubeplayer.home.NormalItemAdapter;
import beltarex.freemusic.gptubeplayer.module.DiscoverModule;
import beltarex.freemusic.gptubeplayer.view.GridSpacingItemDecoration;

/**
 * The home feed: one row a section, with its title, a view-all link and its playlists in a
 * two-column grid.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.SectionHolder> {
    private Context mContext;
    private DiscoverModule mDiscoverModule;
    private IHomeListener mHomeListener;

    public FeaturedAdapter(Context context, DiscoverModule discoverModule, IHomeListener homeListener) {
        this.mContext = context;
        this.mDiscoverModule = discoverModule;
        this.mHomeListener = homeListener;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.featured_section, parent, false);
        return new SectionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        holder.bindData(mDiscoverModule.getSections().get(position));
    }

    @Override
    public int getItemCount() {
        // A null sections list counts as zero rows, so a module without sections shows nothing
        // instead of throwing in bind.
        return mDiscoverModule.getSections() == null ? 0 : mDiscoverModule.getSections().size();
    }

    class SectionHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mViewAll;
        RecyclerView mRvContent;
        String mSectionTitle;

        SectionHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mViewAll = itemView.findViewById(R.id.tv_view_all);
            mRvContent = itemView.findViewById(R.id.rv_content);
            // The layout manager and spacing are set once per holder, in its constructor; doing it
            // at bind time would stack another decoration on each rebind.
            mRvContent.setLayoutManager(new GridLayoutManager(mContext, 2));
            mRvContent.addItemDecoration(new GridSpacingItemDecoration(2, mContext.getResources().getDimensionPixelOffset(R.dimen.global_item_margin), true));
            mViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads mSectionTitle at tap time, so a recycled row reports the section it
                    // currently shows.
                    mHomeListener.onViewAllClick(mSectionTitle);
                }
            });
        }

        void bindData(DiscoverModule.Section section) {
            mSectionTitle = section.getTitle();
            mTitle.setText(mSectionTitle);
            // A new inner adapter is made on every bind, so a recycled row drops the items of the
            // section it showed before.
            mRvContent.setAdapter(new NormalItemAdapter(mHomeListener, section.getPlaylists(), mContext));
        }
    }
}

/*
 * Shows a list of PlaylistBean entries, with one curated card per item holding a cover, a title
 * and a description. Each card's tap is passed to the IHomeListener given to the constructor,
 * along with the bean currently bound to that card. Cover images load from a URL or from bundled
 * assets, depending on the thumbnail string.
 */
package beltarex.freemusic.gptubeplayer.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.module.PlaylistBean;
import beltarex.freemusic.gptubeplayer.util.ImageUtil;

public class NormalItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PlaylistBean> dataList;
    private IHomeListener mHomeListener;
    /**
     * Kept for image loading in the holders; item views themselves are inflated with the parent's
     * context.
     */
    Context mContext;

    public NormalItemAdapter(IHomeListener mHomeListener, List<PlaylistBean> dataList, Context context) {
        this.mHomeListener = mHomeListener;
        this.dataList = dataList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.curated_view_item, parent, false);
        return new CuratedItemHolder(view, mHomeListener, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped for an empty or null list.
        if (dataList != null && dataList.size() > 0) {
            PlaylistBean item = dataList.get(position);
            ((CuratedItemHolder) holder).bindData(item);
        }
    }

    @Override
    public int getItemCount() {
        // dataList must not be null here, because this call has no null check.
        return dataList.size();
    }

    /**
     * Holds the views of one card and remembers which bean it currently shows.
     */
    private class CuratedItemHolder extends RecyclerView.ViewHolder {
        ImageView mCover;
        TextView mTitle;
        TextView mDescription;
        View root;
        PlaylistBean mPlaylistBean;
        IHomeListener listener;

        public CuratedItemHolder(@NonNull View itemView, IHomeListener listener, final Context context) {
            super(itemView);
            mCover = itemView.findViewById(R.id.iv_cover);
            mTitle = itemView.findViewById(R.id.title);
            mDescription = itemView.findViewById(R.id.description);
            root = itemView.findViewById(R.id.cardView);
            this.listener = listener;
            // The bean is read when the tap happens, so a recycled holder reports the item it is
            // bound to now, not the first one it showed.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPlaylistItemClick(mPlaylistBean);
                }
            });
        }

        public void bindData(PlaylistBean bean) {
            this.mPlaylistBean = bean;
            mTitle.setText(bean.getTitle());
            mDescription.setText(bean.getDescription());
            String url = this.mPlaylistBean.getThumbnail();
            // Any thumbnail string containing "http" is loaded as a remote image; every other
            // string is treated as an asset path.
            if (url.contains("http")) {
                ImageUtil.loadImage(mContext, url, mCover);
            } else {
                // bundled thumbnails are stored as webp in the assets
                String assetUrl = url.replace(".png", ".webp");
                ImageUtil.loadImageFromAsset(mContext, assetUrl, mCover);
            }
        }
    }
}

/*
 * Shows a data list followed by one loading row whose look follows mLoadState. getItemCount is the
 * data size plus one, getItemViewType marks the position equal to the data size as the loading
 * row, and onBindViewHolder sends that row to LoadingHolder and every other row to ItemHolder.
 * setItemLayoutId must be called before the first item row is created. setDataList keeps the
 * caller's list without copying and without notifying, so the caller must notify after changing
 * it. A tap on an item row goes to ItemListener.onItemClick with the bound item.
 */
package beltarex.freemusic.gptubeplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.adapter.holder.LoadingHolder;
import beltarex.freemusic.gptubeplayer.adapter.listener.ItemListener;
import beltarex.freemusic.gptubeplayer.home.HomePlaylist;
import beltarex.freemusic.gptubeplayer.util.ImageUtil;

/**
 * A list of items in the given item layout, followed by one loading row.
 */
public class LoadingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_LOADING = 2;

    private Context mContext;
    private RecyclerView mRecyclerView;
    private ItemListener<T> mItemListener;
    private int mItemLayoutId;
    /**
     * Starts empty, so before any data the list has one row, the loading row.
     */
    private List<T> mDataList = new ArrayList<>();
    private LoadState mLoadState = LoadState.LOADING;

    public LoadingAdapter(Context context, RecyclerView recyclerView, ItemListener<T> itemListener) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        this.mItemListener = itemListener;
    }

    /**
     * Needed before item rows are inflated; the default 0 is not a layout resource.
     */
    public void setItemLayoutId(int itemLayoutId) {
        this.mItemLayoutId = itemLayoutId;
    }

    public void setDataList(List<T> dataList) {
        this.mDataList = dataList;
    }

    public LoadState getLoadingState() {
        return mLoadState;
    }

    /**
     * Posted, since the state changes from scroll callbacks, where the list may not be notified.
     */
    public void setLoadingState(LoadState loadState) {
        this.mLoadState = loadState;
        // The loading row's index, mDataList.size(), is read when the runnable runs, not when it
        // is posted; with 10 items that is row 10.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(mDataList.size());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_load_more, parent, false);
            return new LoadingHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof test matches what onCreateViewHolder made for TYPE_LOADING.
        if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).bindData(mLoadState);
        } else {
            ((ItemHolder) holder).bindData(mDataList.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are items and position 3 is the loading row.
        return position == mDataList.size() ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mDataList.size() + 1;
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        ImageView mCover;
        TextView mTitle;
        T mItem;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            mCover = itemView.findViewById(R.id.iv_cover);
            mTitle = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListener.onItemClick(mItem);
                }
            });
        }

        void bindData(T item) {
            mItem = item;
            // Only HomePlaylist items get a title and a cover; items of any other type are still
            // kept for taps but show nothing.
            if (item instanceof HomePlaylist) {
                HomePlaylist playlist = (HomePlaylist) item;
                mTitle.setText(playlist.getTitle());
                ImageUtil.loadImage(mContext, playlist.getThumbnail(), mCover);
            }
        }
    }
}

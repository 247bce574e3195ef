/*
 * Callbacks from list rows to their owner, typed by the row's item; LoadingAdapter itself calls
 * only onItemClick.
 */
package beltarex.freemusic.gptubeplayer.adapter.listener;

import beltarex.freemusic.gptubeplayer.adapter.LoadState;

/**
 * Taps in a LoadingAdapter list.
 */
public interface ItemListener<T> {
    void onLoadingClick(LoadState loadingState);

    void onItemClick(T item);

    void onMoreItemClick(T item);

    void onFavoriteClick(boolean isLike, T item);
}

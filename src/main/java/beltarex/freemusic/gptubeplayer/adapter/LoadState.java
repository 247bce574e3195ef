package beltarex.freemusic.gptubeplayer.adapter;

/**
 * State of the loading row at the end of a LoadingAdapter list.
 */
public enum LoadState {
    LOADING,
    NO_RESULT
}

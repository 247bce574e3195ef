package beltarex.freemusic.gptubeplayer.adapter.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.adapter.LoadState;

/**
 * The loading row at the end of a list: a spinner while loading, a short text once nothing more
 * comes.
 */
public class LoadingHolder extends RecyclerView.ViewHolder {
    ProgressBar mProgressBar;
    TextView mNoMore;

    public LoadingHolder(@NonNull View itemView) {
        super(itemView);
        mProgressBar = itemView.findViewById(R.id.progressBar);
        mNoMore = itemView.findViewById(R.id.tv_no_more);
    }

    public void bindData(LoadState loadState) {
        boolean noResult = loadState == LoadState.NO_RESULT;
        mProgressBar.setVisibility(noResult ? View.GONE : View.VISIBLE);
        mNoMore.setVisibility(noResult ? View.VISIBLE : View.GONE);
    }
}

/*
 * Holds two lists and a progress bar that ChartsFragment_ViewBinding fills from the ids
 * rv_hottest, rv_global and progress_bar. It has no logic of its own.
 */
package beltarex.freemusic.gptubeplayer.home;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.fragment.BaseFragment;

public class ChartsFragment extends BaseFragment {
    @BindView(R.id.rv_hottest)
    RecyclerView mRvHottest;
    @BindView(R.id.rv_global)
    RecyclerView mRvGlobal;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
}

/*
 * Shows a titled grid of HomePlaylist items passed in through the intent and loads more from
 * Firestore as the user scrolls. The list and title come from the intent extras
 * PARAM_PLAYLIST_LIST and PARAM_TITLE, and the LoadingAdapter draws them followed by a loading
 * cell. When that loading cell becomes the last visible item, the scroll listener calls loadData,
 * which fetches up to ten more documents ordered by rank after the last rank shown and appends
 * them. isLoading stops queries from overlapping, and once a page comes back short hasResult
 * becomes false and the footer shows NO_RESULT.
 */
package beltarex.freemusic.gptubeplayer.home;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.activity.BaseActivity;
import beltarex.freemusic.gptubeplayer.adapter.LoadState;
import beltarex.freemusic.gptubeplayer.adapter.LoadingAdapter;
import beltarex.freemusic.gptubeplayer.adapter.holder.LoadingHolder;
import beltarex.freemusic.gptubeplayer.adapter.listener.ItemListener;
import beltarex.freemusic.gptubeplayer.view.LoadingGrid;

public class LoadAllActivity extends BaseActivity {

    private static String PARAM_PLAYLIST_LIST = "PLAY_LIST";
    private static String PARAM_TITLE = "BAR_TITLE";

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    LoadingAdapter<HomePlaylist> mLoadingAdapter;

    /**
     * True while a Firestore query is running; the scroll listener checks it so that repeated
     * scroll events start no second query.
     */
    boolean isLoading = false;
    /**
     * Becomes false after a page returns fewer than ten documents; from then on, reaching the
     * loading cell only shows NO_RESULT.
     */
    boolean hasResult = true;
    String mTitle;
    private ArrayList<HomePlaylist> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_all_playlist);
        ButterKnife.bind(this);
        mDataList = getIntent().getParcelableArrayListExtra(PARAM_PLAYLIST_LIST);
        mTitle = getIntent().getStringExtra(PARAM_TITLE);
        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mToolBar.setNavigationIcon(R.drawable.g1);
        getSupportActionBar().setTitle(mTitle);
        int itemLayoutId = R.layout.home_grid_item;
        // Titles containing "Activities" use the alternate grid item layout.
        if (mTitle.contains("Activities")) {
            itemLayoutId = R.layout.home_grid_new_item;
        }
        // All four callbacks are empty, so tapping an item or the loading cell does nothing on
        // this screen.
        mLoadingAdapter = new LoadingAdapter<HomePlaylist>(this, mRecyclerView, new ItemListener<HomePlaylist>() {
            @Override
            public void onLoadingClick(LoadState loadingState) {

            }

            @Override
            public void onItemClick(HomePlaylist item) {

            }

            @Override
            public void onMoreItemClick(HomePlaylist item) {

            }

            @Override
            public void onFavoriteClick(boolean isLike, HomePlaylist item) {

            }
        });
        mLoadingAdapter.setItemLayoutId(itemLayoutId);
        mLoadingAdapter.setDataList(mDataList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position just past the data is the loading cell, and it spans both columns.
                // For example, with 6 items, positions 0 to 5 take one column each and position 6
                // fills a whole row.
                return (position == mDataList.size()) ? 2 : 1;
            }
        });
        mRecyclerView.setAdapter(mLoadingAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        // Spacing is set for the same span count of 2 as the layout manager, so the two values
        // must stay equal.
        mRecyclerView.addItemDecoration(new LoadingGrid(2, getResources().getDimensionPixelOffset(R.dimen.home_item_margin), true));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(lastVisiblePosition);
                // The next page is requested only when the loading cell is actually on screen and
                // no query is already running.
                if ((viewHolder instanceof LoadingHolder) && !isLoading) {
                    if (hasResult) {
                        loadData();
                    } else {
                        // onScrolled fires on every scroll step, so the state is set only if it is
                        // not already NO_RESULT.
                        if (mLoadingAdapter.getLoadingState() != LoadState.NO_RESULT) {
                            mLoadingAdapter.setLoadingState(LoadState.NO_RESULT);
                        }
                    }
                }
            }
        });
    }


    private void loadData() {
        isLoading = true;
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        if (db == null) return;

        // Get last rank
        Integer lastRank = 1;
        // The next page starts after the rank of the last item held. For example, if the last item
        // has rank 20, the query asks for ranks greater than 20. With no items, it starts after 1.
        if (mDataList != null && mDataList.size() != 0) {
            lastRank = mDataList.get(mDataList.size() - 1).getRank();
        }

        // Documents come from a subcollection under a document named by the bar title, sorted by
        // ascending rank and capped at 10 per page.
        db.collection("null").document(mTitle).collection("null")
                .limit(10L)
                .orderBy("rank").startAfter(lastRank)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // A page shorter than the limit marks the end. For example, if 7
                            // documents come back, hasResult becomes false and the footer shows
                            // NO_RESULT, and those 7 are still appended below.
                            if (task.getResult().getDocuments().size() < 10) {
                                hasResult = false;
                                if (mLoadingAdapter.getLoadingState() != LoadState.NO_RESULT) {
                                    mLoadingAdapter.setLoadingState(LoadState.NO_RESULT);
                                }
                            }
                            for (DocumentSnapshot document : task.getResult()) {
                                HomePlaylist item = document.toObject(HomePlaylist.class);
                                mDataList.add(item);
                            }
                            // The whole list is passed in again and then fully redrawn rather than
                            // updated by range.
                            mLoadingAdapter.setDataList(mDataList);
                            mLoadingAdapter.notifyDataSetChanged();
                        } else {
                            Log.d("LoadAllActivity", "Error getting documents: " + task.getException());
                        }
                        // Cleared after both success and failure, so after a failed query the next
                        // scroll that shows the loading cell tries again.
                        isLoading = false;
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}

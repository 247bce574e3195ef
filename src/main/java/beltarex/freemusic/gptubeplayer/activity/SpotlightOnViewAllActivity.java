/*
 * Shows a two-column grid of mood playlists read from Firestore in pages of QUERY_MAX, newest
 * update_date first, and opens a playlist when it is tapped. loadData runs one page query, appends
 * the results to mPlaylistBeanList and builds a cursor query that starts after the page's last
 * document. initRecyclerView then either creates the adapter and scroll listener or reports the
 * inserted rows. The scroll listener asks for the next page once the footer comes into view and no
 * query is running. A short page marks the end with PAGE_TOKEN_END, which stops further queries
 * and hides the footer spinner; a failed query or an empty first result shows the retry layout.
 */
package beltarex.freemusic.gptubeplayer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.module.PlaylistBean;
import beltarex.freemusic.gptubeplayer.view.GridSpacingItemDecoration;

public class SpotlightOnViewAllActivity extends BaseActivity {

    ProgressBar mProgressBar;
    Toolbar mToolBar;
    RecyclerView mRecyclerView;
    Button mBtnRetry;
    LinearLayout mNetworkErrorLl;
    /**
     * Shared by the adapter, the holders and the scroll listener; rows are only ever appended.
     */
    private List<PlaylistBean> mPlaylistBeanList = new ArrayList<>();
    /**
     * Null while more pages may exist, and set to PAGE_TOKEN_END once a short page arrives; it
     * holds no other value.
     */
    public String mCurrentPageToken;
    /**
     * Set before a query starts and cleared after a successful one, so scrolling does not start
     * overlapping queries.
     */
    private boolean isLoading = false;
    public String PAGE_TOKEN_END = "end";
    /**
     * The page size; it is also the threshold that marks the last page and the length of each
     * inserted range.
     */
    public final int QUERY_MAX = 20;
    DiscoverAdapter mDiscoverAdapter;
    /**
     * firstGroup is rebuilt on every load; nextGroup stays null until a page with rows arrives,
     * then holds the cursor query after that page's last document.
     */
    Query firstGroup,nextGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_light_all);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Back button.
        mToolBar.setNavigationIcon(R.drawable.g1);
        getSupportActionBar().setTitle("Mood");
        // Two columns; GridLayoutManager is a LinearLayoutManager, which the scroll listener's
        // cast relies on.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        loadData();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //back button.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleError() {
        mNetworkErrorLl.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Retry button handler: swaps the error layout for the spinner before querying again.
     */
    public void onViewClicked() {
        mNetworkErrorLl.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        loadData();
    }

    private void loadData() {
        // Once the end is reached, no further query is made.
        if (mCurrentPageToken != null && mCurrentPageToken.equals(PAGE_TOKEN_END)) {
            return;
        }
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        firstGroup = db.collection("music_db_201905")
                .document("mood")
                .collection("playlist_list")
                .limit(QUERY_MAX)
                .orderBy("update_date", Query.Direction.DESCENDING);
        // The first call uses firstGroup; later calls continue from the stored cursor.
        Query queryPlaylist = nextGroup != null ?nextGroup: firstGroup;
        isLoading = true;
        queryPlaylist.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    List<DocumentSnapshot> documentSnapshots = task.getResult().getDocuments();
                    // The end is detected only when rows are already listed; for example, with 20
                    // rows shown, a page of 7 sets PAGE_TOKEN_END and hides the footer spinner.
                    if (mPlaylistBeanList.size() != 0) {
                        if (documentSnapshots.size() == 0 || documentSnapshots.size() < QUERY_MAX) {
                            mCurrentPageToken = PAGE_TOKEN_END;
                            if (!SpotlightOnViewAllActivity.this.isFinishing()) {
                                if (mDiscoverAdapter != null) {
                                    mDiscoverAdapter.setAllDataLoad();
                                }
                            }
                        }
                    }
                    // Nothing listed and nothing returned would leave the screen empty, so the
                    // error layout with retry is shown instead.
                    if (mPlaylistBeanList.size() == 0 && documentSnapshots.size() == 0) {
                        if (!PAGE_TOKEN_END.equals(mCurrentPageToken)) {
                            handleError();
                            return;
                        }
                    }
                    for (DocumentSnapshot documentSnapshot : documentSnapshots) {
                        PlaylistBean playlistBean = documentSnapshot.toObject(PlaylistBean.class);
                        mPlaylistBeanList.add(playlistBean);
                    }
                    // An empty page leaves nextGroup as it was.
                    if(documentSnapshots.size() >0) {
                        DocumentSnapshot lastVisible = documentSnapshots.get(documentSnapshots.size() - 1);
                        nextGroup = db.collection("music_db_201905")
                                .document("mood")
                                .collection("playlist_list")
                                .limit(QUERY_MAX)
                                .orderBy("update_date", Query.Direction.DESCENDING)
                                .startAfter(lastVisible);
                    }
                    // The result may land after the activity has started finishing, in which case
                    // the views are left alone.
                    if (SpotlightOnViewAllActivity.this.isFinishing()) {
                        return;
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    isLoading = false;
                    initRecyclerView();
                } else {
                    handleError();
                }
            }
        });
    }

    private void initRecyclerView() {
        if (mDiscoverAdapter == null) {
            mDiscoverAdapter = new DiscoverAdapter();
            // Spacing is added once, together with the adapter, so later pages do not stack
            // decorations.
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelOffset(R.dimen.home_item_margin_new), true));
            mRecyclerView.setAdapter(mDiscoverAdapter);
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    // The footer sits at index size, so this is true when the footer is on screen;
                    // for example, with 20 rows the footer is position 20.
                    if (lastVisiblePosition == mPlaylistBeanList.size()) {
                        if (!isLoading) {
                            if (!PAGE_TOKEN_END.equals(mCurrentPageToken)) {
                                loadData();
                            } else {
                                // Avoid redrawing list every times
                                if (!mDiscoverAdapter.getAllDataLoad()) {
                                    mDiscoverAdapter.setAllDataLoad();
                                }
                            }
                        }
                    }
                }
            });
        } else {
            // After an end page nothing is inserted here, because setAllDataLoad posts a full
            // refresh instead. For example, after a second full page the list holds 40 rows and
            // positions 20 to 39 are inserted.
            if (!PAGE_TOKEN_END.equals(mCurrentPageToken)) {
                // Only a full page of QUERY_MAX rows reaches here; they sit before the footer.
                mDiscoverAdapter.notifyItemRangeInserted(mPlaylistBeanList.size() - QUERY_MAX, QUERY_MAX);
            }
        }
    }


    private class GenresHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FrameLayout root;
        ImageView album;
        TextView type;
        /**
         * Saved at bind time so that a click opens the playlist this holder currently shows.
         */
        int position;
        public GenresHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            album = view.findViewById(R.id.iv_cover);
            type = view.findViewById(R.id.tv_title);
            root.setOnClickListener(this);
        }

        void bindAlbumData(int position) {
            this.position = position;
            String name = mPlaylistBeanList.get(position).getTitle();
            type.setText(name);
            Glide.with(SpotlightOnViewAllActivity.this)
                    .load(mPlaylistBeanList.get(position).getThumbnail())
                    .into(album);
        }

        @Override
        public void onClick(View v) {
            TopListActivity.actionStart(SpotlightOnViewAllActivity.this, mPlaylistBeanList.get(position));
        }
    }

    private class LoadViewHolder extends RecyclerView.ViewHolder {
        ProgressBar mProgressBar;

        public LoadViewHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progressBar);
        }

        /**
         * INVISIBLE hides the spinner but keeps the footer's space.
         */
        public void bindData(boolean allLoad) {
            if (allLoad) {
                mProgressBar.setVisibility(View.INVISIBLE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lists every playlist followed by one footer row that shows a spinner until all data is
     * loaded.
     */
    private class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int NORMAL_TYPE = 1;
        private int LOADING_TYPE = 2;
        private boolean allDataLoad = false;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == NORMAL_TYPE) {
                View view = LayoutInflater.from(SpotlightOnViewAllActivity.this).inflate(R.layout.spot_playlist_item2, parent, false);
                viewHolder = new GenresHolder(view);
            } else {
                View view = LayoutInflater.from(SpotlightOnViewAllActivity.this).inflate(R.layout.list_load_more, parent, false);
                viewHolder = new LoadViewHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof GenresHolder) {
                GenresHolder genresHolder = (GenresHolder) viewHolder;
                genresHolder.bindAlbumData(i);
            } else if (viewHolder instanceof LoadViewHolder) {
                LoadViewHolder loadViewHolder = (LoadViewHolder) viewHolder;
                loadViewHolder.bindData(allDataLoad);
            }
        }

        @Override
        public int getItemCount() {
            // There is no footer while the list is empty: 0 rows give 0 items, and 20 rows give
            // 21.
            if (mPlaylistBeanList.size() == 0) {
                return mPlaylistBeanList.size();
            }
            return mPlaylistBeanList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == mPlaylistBeanList.size()) {
                return LOADING_TYPE;
            }
            return NORMAL_TYPE;
        }

        public void setAllDataLoad() {
            allDataLoad = true;
            // The refresh is posted because this can be called from onScrolled, and RecyclerView
            // refuses adapter changes inside a scroll callback.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }

        public boolean getAllDataLoad() {
            return allDataLoad;
        }
    }


}

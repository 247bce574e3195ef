/*
 * Loads one playlist collection from Firestore and shows it as a two-column grid; a tap opens
 * TopListActivity for that playlist. onCreate reads type_name, which is used both as the toolbar
 * title and as the document id under music_db_201905, wires the views, and calls loadData. The
 * query callback appends to mPlaylistBeanList and notifies the adapter, and the adapter and
 * holders read that same list by position. A failed or empty query replaces the spinner with the
 * retry view, whose button shows the spinner again and repeats the query.
 */
package beltarex.freemusic.gptubeplayer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Two-column grid of the playlists of one type ("Top World" or "Genres", extra type_name) from
 * Firestore, newest update_date first.
 */
public class GenresAllActivity extends BaseActivity {

    /**
     * Filled only by loadData's callback and never cleared; its order is the order of the query
     * result.
     */
    private List<PlaylistBean> mPlaylistBeanList = new ArrayList<>();
    private String mTypeName;
    private View mProgressBar;
    private View mNetworkErrorLl;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_light_all);
        mTypeName = getIntent().getStringExtra("type_name");
        Toolbar toolbar = findViewById(R.id.tool_bar);
        mProgressBar = findViewById(R.id.progress_bar);
        mNetworkErrorLl = findViewById(R.id.network_error_ll);
        mRecyclerView = findViewById(R.id.recycler_view);
        setBackToolbar(toolbar, mTypeName);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The span count 2 is passed to both the layout manager and the spacing decoration, so the
        // two stay in step.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelOffset(R.dimen.home_item_margin_new), true));
        mRecyclerView.setAdapter(new GenresAdapter());
        findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown again here because the callback is the only place that
                // hides it.
                mNetworkErrorLl.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        loadData();
    }

    /**
     * The result arrives in a callback, by which time the user may have left the screen.
     */
    private void loadData() {
        FirebaseFirestore.getInstance().collection("music_db_201905")
                .document(mTypeName)
                .collection("playlist_list")
                .orderBy("update_date", Query.Direction.DESCENDING)
                .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                // Skips every view update when the activity is already finishing.
                if (isFinishing()) {
                    return;
                }
                mProgressBar.setVisibility(View.GONE);
                // An empty result shows the retry view, as a failed query does.
                if (!task.isSuccessful() || task.getResult().getDocuments().size() == 0) {
                    mNetworkErrorLl.setVisibility(View.VISIBLE);
                    return;
                }
                // Each document is mapped onto a PlaylistBean by field name and appended in the
                // query's newest-first order.
                for (DocumentSnapshot documentSnapshot : task.getResult().getDocuments()) {
                    mPlaylistBeanList.add(documentSnapshot.toObject(PlaylistBean.class));
                }
                // A full refresh suffices: the list was empty before this first successful load.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private class GenresHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView album;
        TextView type;
        /**
         * Rewritten on every bind, so a recycled holder opens the playlist it shows now and not
         * the one it showed before.
         */
        int position;

        GenresHolder(View view) {
            super(view);
            album = view.findViewById(R.id.iv_cover);
            type = view.findViewById(R.id.tv_title);
            // Only the view with id root inside the item takes the tap.
            view.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            TopListActivity.actionStart(GenresAllActivity.this, mPlaylistBeanList.get(position));
        }
    }

    private class GenresAdapter extends RecyclerView.Adapter<GenresHolder> {

        @NonNull
        @Override
        public GenresHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GenresHolder(LayoutInflater.from(GenresAllActivity.this).inflate(R.layout.spot_playlist_item2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GenresHolder holder, int position) {
            // Stores the position for the click handler, then fills the title and loads the
            // thumbnail through Glide, scoped to this activity.
            holder.position = position;
            holder.type.setText(mPlaylistBeanList.get(position).getTitle());
            Glide.with(GenresAllActivity.this).load(mPlaylistBeanList.get(position).getThumbnail()).into(holder.album);
        }

        @Override
        public int getItemCount() {
            return mPlaylistBeanList.size();
        }
    }
}

/*
 * Shows one chart from DataModule.getTopCountry as a plain two-line list chosen by the item_name
 * extra. onCreate picks the title and source list, turns every entry into a pair of strings in
 * mRows once, and then sets an anonymous adapter that only reads mRows. Song and video charts show
 * the channel title under the ranked title, and the artist chart shows the view count instead.
 * actionStart is the way in and puts the key into the Intent.
 */
package beltarex.freemusic.gptubeplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.data.DataModule;
import beltarex.freemusic.gptubeplayer.module.ArtistBean;
import beltarex.freemusic.gptubeplayer.module.MusicBean;
import beltarex.freemusic.gptubeplayer.module.TopCountry;

/**
 * The whole chart of one key (top_songs_list, top_mv_list, trending_mv_list, artist_list) of the
 * charts in DataModule, a row an entry.
 */
public class NewTopListActivity extends BaseActivity {
    private static final String PARAM_ITEM_NAME = "item_name";

    /**
     * Each row: the rank and title, then the artist or the views.
     */
    private List<String[]> mRows = new ArrayList<>();

    /**
     * Any key other than the three it checks, including none, falls through to the top songs
     * chart.
     */
    public static void actionStart(String itemName, Context context) {
        Intent intent = new Intent(context, NewTopListActivity.class);
        intent.putExtra(PARAM_ITEM_NAME, itemName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_all_playlist);
        String itemName = getIntent().getStringExtra(PARAM_ITEM_NAME);
        TopCountry topCountry = DataModule.getTopCountry();
        // These defaults stand unless itemName equals one of the three keys below; a null itemName
        // keeps them too.
        int titleId = R.string.top_songs;
        List<MusicBean> musicBeans = topCountry.getTop_songs_list();
        if ("top_mv_list".equals(itemName)) {
            titleId = R.string.top_music_video;
            musicBeans = topCountry.getTop_mv_list();
        } else if ("trending_mv_list".equals(itemName)) {
            titleId = R.string.top_trending;
            musicBeans = topCountry.getTrending_mv_list();
        } else if ("artist_list".equals(itemName)) {
            titleId = R.string.top_artist;
            // The artist branch fills mRows itself and swaps in an empty song list so the shared
            // loop below adds nothing; the third artist with a view count of 1200 gives "3. " plus
            // its title, and "1200 views".
            musicBeans = new ArrayList<>();
            List<ArtistBean> artistBeans = topCountry.getArtist_list();
            for (int i = 0; i < artistBeans.size(); i++) {
                mRows.add(new String[]{(i + 1) + ". " + artistBeans.get(i).getTitle(), artistBeans.get(i).getViewCount() + " views"});
            }
        }
        // Ranks start at 1: the entry at index 0 becomes "1. " plus its title, with its channel
        // title as the second line.
        for (int i = 0; i < musicBeans.size(); i++) {
            mRows.add(new String[]{(i + 1) + ". " + musicBeans.get(i).getTitle(), musicBeans.get(i).getChannelTitle()});
        }

        setBackToolbar(findViewById(R.id.tool_bar), getString(titleId));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // simple_list_item_2 provides the text1 and text2 views that the bind step fills.
                View view = LayoutInflater.from(NewTopListActivity.this).inflate(android.R.layout.simple_list_item_2, parent, false);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(mRows.get(position)[0]);
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(mRows.get(position)[1]);
            }

            @Override
            public int getItemCount() {
                return mRows.size();
            }
        });
    }
}

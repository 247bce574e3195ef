/*
 * Runs SpotlightOnViewAllActivity on a mood playlist database written to a temporary file. The
 * file's path goes into the system property named by FirebaseFirestore.FILE_PROPERTY, which
 * tearDown clears again. The grid shows playlists newest first, twenty at a time, with a footer
 * row that loads the next page when it is scrolled into view. An empty result shows a retry view
 * whose button queries again. Clicking a playlist opens TopListActivity, and the home button
 * finishes the screen.
 */
package beltarex.freemusic.gptubeplayer;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import beltarex.freemusic.gptubeplayer.activity.SpotlightOnViewAllActivity;
import beltarex.freemusic.gptubeplayer.activity.TopListActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpotlightOnViewAllActivityTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty(FirebaseFirestore.FILE_PROPERTY);
    }

    /**
     * A database of count mood playlists "Mood i", updated on day i.
     */
    private void useMoods(int count) throws Exception {
        StringBuilder docs = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            docs.append(i > 1 ? "," : "").append("{\"id\":\"m").append(i).append("\",\"title\":\"Mood ").append(i)
                    .append("\",\"thumbnail\":\"\",\"update_date\":").append(i).append("}");
        }
        File db = mFolder.newFile();
        // All documents sit in one array under music_db_201905/mood/playlist_list; for a count of
        // 0 the array is empty.
        Files.write(db.toPath(), ("{\"music_db_201905/mood/playlist_list\":[" + docs + "]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseFirestore.FILE_PROPERTY, db.getPath());
    }

    private static String title(RecyclerView grid, int position) {
        // Scrolling creates the holder at that position, and idling lets layout finish, along with
        // any page load it triggers, before the text is read.
        grid.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return Screen.texts(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void pagesTwentyNewestAtATimeUntilTheEnd() throws Exception {
        useMoods(45);
        SpotlightOnViewAllActivity mood = Robolectric.buildActivity(SpotlightOnViewAllActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = mood.findViewById(R.id.recycler_view);

        assertEquals("Mood", mood.getSupportActionBar().getTitle());
        // 21 rows: the newest twenty of the 45 playlists plus the footer.
        assertEquals(21, grid.getAdapter().getItemCount());
        assertEquals("Mood 45", title(grid, 0));
        assertEquals("Mood 44", Screen.texts(grid.getChildAt(1)));
        // the footer comes into view: the next page, then the last five
        assertEquals("Mood 26", title(grid, 19));
        // Records each insertion range reported to the grid from here on.
        final List<String> inserted = new ArrayList<>();
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        // Bringing the footer at position 20 into view loads the next twenty: 40 playlists plus
        // the footer make 41 rows.
        title(grid, 20);
        assertEquals(41, grid.getAdapter().getItemCount());
        // the grid is told of all twenty new rows before the footer
        assertEquals("[20+20]", inserted.toString());
        // Position 20, where the footer was, now holds the 21st newest playlist, Mood 25.
        assertEquals("Mood 25", title(grid, 20));
        // The footer at 40 loads only the last five, giving 45 playlists plus the footer, 46 rows.
        title(grid, 40);
        assertEquals(46, grid.getAdapter().getItemCount());
        assertEquals("Mood 1", title(grid, 44));
        ProgressBar footer = grid.findViewHolderForAdapterPosition(45).itemView.findViewById(R.id.progressBar);
        // With nothing left to load, the footer row stays but its progress bar is invisible.
        assertEquals(View.INVISIBLE, footer.getVisibility());

        // Position 44 holds Mood 1, the oldest, and its click opens TopListActivity.
        grid.findViewHolderForAdapterPosition(44).itemView.performClick();
        Intent playlist = shadowOf(mood).getNextStartedActivity();
        assertEquals(TopListActivity.class.getName(), playlist.getComponent().getClassName());
        shadowOf(mood).clickMenuItem(android.R.id.home);
        assertTrue(mood.isFinishing());
    }

    @Test
    public void nothingFoundShowsRetryAndRetryQueriesAgain() throws Exception {
        // An empty playlist array stands for nothing found.
        useMoods(0);
        SpotlightOnViewAllActivity mood = Robolectric.buildActivity(SpotlightOnViewAllActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, mood.findViewById(R.id.network_error_ll).getVisibility());
        assertEquals(View.GONE, mood.findViewById(R.id.progress_bar).getVisibility());

        // A new file of three playlists is published before the retry, which must query again and
        // list them newest first.
        useMoods(3);
        mood.findViewById(R.id.btn_retry).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, mood.findViewById(R.id.network_error_ll).getVisibility());
        assertEquals("Mood 3 | Mood 2 | Mood 1", Screen.texts(mood.findViewById(R.id.recycler_view)));
    }
}

/*
 * Robolectric tests of LoadAllActivity paging: the first three ranks come in the PLAY_LIST extra,
 * and later ranks are read from a local store file in pages of ten as the loading row at the end
 * of the grid comes into view. useRanks sets up the store, start opens the screen, and scrollToEnd
 * brings the loading row into view and idles the main looper so that the page query completes.
 */
package beltarex.freemusic.gptubeplayer;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import beltarex.freemusic.gptubeplayer.home.HomePlaylist;
import beltarex.freemusic.gptubeplayer.home.LoadAllActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadAllActivityTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty(FirebaseFirestore.FILE_PROPERTY);
    }

    /**
     * The ranked playlists 4 to last of the list titled title.
     */
    private void useRanks(String title, int last) throws Exception {
        StringBuilder docs = new StringBuilder();
        for (int rank = last; rank >= 4; rank--) {
            docs.append(docs.length() > 0 ? "," : "").append("{\"title\":\"List ").append(rank)
                    .append("\",\"thumbnail\":\"\",\"playlistId\":\"p").append(rank).append("\",\"rank\":").append(rank).append("}");
        }
        File db = mFolder.newFile();
        Files.write(db.toPath(), ("{\"null/" + title + "/null\":[" + docs + "]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseFirestore.FILE_PROPERTY, db.getPath());
    }

    /**
     * Ranks 1 to 3, titled "List 1" to "List 3" with ids p1 to p3, go in through the intent.
     */
    private static LoadAllActivity start(String title) {
        ArrayList<HomePlaylist> playlists = new ArrayList<>();
        for (int rank = 1; rank <= 3; rank++) {
            playlists.add(new HomePlaylist("List " + rank, "", "p" + rank, rank));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadAllActivity.class)
                .putParcelableArrayListExtra("PLAY_LIST", playlists).putExtra("BAR_TITLE", title);
        LoadAllActivity activity = Robolectric.buildActivity(LoadAllActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void scrollToEnd(RecyclerView grid) {
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pagesByRankTenAtATimeUntilAShortPage() throws Exception {
        useRanks("Top Hits", 25);
        LoadAllActivity activity = start("Top Hits");
        RecyclerView grid = activity.findViewById(R.id.recycler_view);

        assertEquals("Top Hits", activity.getSupportActionBar().getTitle());
        // "List 1 | List 2 | List 3" is exactly 24 characters, so this checks the first three
        // cells in order.
        assertEquals("List 1 | List 2 | List 3", Screen.texts(grid).substring(0, 24));
        // the loading row was in view at once: ranks 4 to 13 came in
        assertEquals(14, grid.getAdapter().getItemCount());
        // Position 13 is the loading row; its span size is 2.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(13));
        scrollToEnd(grid);
        // Ranks 14 to 23 arrive: 23 cells plus the loading row.
        assertEquals(24, grid.getAdapter().getItemCount());
        scrollToEnd(grid);
        // Only ranks 24 and 25 remain, a short page: 25 cells plus the loading row.
        assertEquals(26, grid.getAdapter().getItemCount());
        scrollToEnd(grid);
        assertEquals("List 25", Screen.texts(grid.findViewHolderForAdapterPosition(24).itemView));
        View loadingRow = grid.findViewHolderForAdapterPosition(25).itemView;
        // After the short page the loading row shows its no-more text and hides the progress bar.
        assertEquals(View.VISIBLE, loadingRow.findViewById(R.id.tv_no_more).getVisibility());
        assertEquals(View.GONE, loadingRow.findViewById(R.id.progressBar).getVisibility());

        // after the short page no query is made, though the store now holds more
        useRanks("Top Hits", 40);
        scrollToEnd(grid);
        assertEquals(26, grid.getAdapter().getItemCount());
    }

    @Test
    public void activitiesListsUseTheirOwnItemLayout() throws Exception {
        useRanks("Weekend Activities", 5);
        RecyclerView grid = start("Weekend Activities").findViewById(R.id.recycler_view);
        // For this title the first cell's root view is a FrameLayout; ranks 1 to 5 plus the
        // loading row make 6.
        assertTrue(grid.getChildAt(0) instanceof FrameLayout);
        assertEquals(6, grid.getAdapter().getItemCount());
    }
}

/*
 * Robolectric tests of the featured home list and the screens it opens. Each test points the app
 * at local data through system properties: startWithFeed writes the discover feed under a
 * temporary storage folder, the genres test writes a store file, and tearDown clears both
 * properties so no test sees another's data. After an activity is built the main looper is idled,
 * so that loading done through posted tasks has finished before anything is asserted.
 */
package beltarex.freemusic.gptubeplayer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import beltarex.freemusic.gptubeplayer.activity.GenresAllActivity;
import beltarex.freemusic.gptubeplayer.activity.SpotlightOnViewAllActivity;
import beltarex.freemusic.gptubeplayer.activity.TopListActivity;
import beltarex.freemusic.gptubeplayer.main.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets all four section rows be laid out at once, since the assertions count and
 * search laid-out children only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FeaturedFragmentTest {
    /**
     * Four sections of one playlist each; single quotes are turned into double quotes before the
     * feed is written.
     */
    private static final String FEED = "{'sections':["
            + "{'title':'Top World','playlists':[{'id':'w1','title':'Top 50 USA','thumbnail':'curated_chill.png','description':'Most played in USA'}]},"
            + "{'title':'Mood','playlists':[{'id':'m1','title':'Happy','thumbnail':'curated_focus.png','description':'Happy songs'}]},"
            + "{'title':'Top Charts','playlists':[{'id':'c1','title':'Hot 100','thumbnail':'curated_party.png','description':'Hottest'}]},"
            + "{'title':'Genres','playlists':[{'id':'g1','title':'Rock','thumbnail':'curated_workout.png','description':'Rock songs'}]}]}";
    /**
     * Documents under one collection path with update_date 1, 3 and 2, so newest first reads Jazz,
     * Pop, Rock.
     */
    private static final String DB = "{'music_db_201905/Genres/playlist_list':["
            + "{'id':'g1','title':'Rock','thumbnail':'file:///android_asset/curated_chill.webp','description':'Rock songs','update_date':1},"
            + "{'id':'g2','title':'Jazz','thumbnail':'file:///android_asset/curated_focus.webp','description':'Jazz songs','update_date':3},"
            + "{'id':'g3','title':'Pop','thumbnail':'file:///android_asset/curated_party.webp','description':'Pop songs','update_date':2}]}";

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty(FirebaseStorage.DIR_PROPERTY);
        System.clearProperty(FirebaseFirestore.FILE_PROPERTY);
    }

    private MainActivity startWithFeed(String feed) throws Exception {
        File storage = mFolder.newFolder("storage");
        // A null feed writes no file, which covers the missing-feed case.
        if (feed != null) {
            File json = new File(storage, "music/discover/discover_us.json");
            json.getParentFile().mkdirs();
            Files.write(json.toPath(), feed.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty(FirebaseStorage.DIR_PROPERTY, storage.getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /**
     * Finds a laid-out row whose joined texts start with text, and fails with all of the list's
     * texts when none does.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screen.texts(list.getChildAt(i)).startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + Screen.texts(list));
    }

    /**
     * Clicks View all in the given section's row and returns the activity it started, or null when
     * it started none; getNextStartedActivity consumes the intent, so each call sees only its own
     * click.
     */
    private static Intent viewAll(MainActivity main, String section) {
        RecyclerView list = main.findViewById(R.id.vp_chart).findViewById(R.id.rv_content);
        row(list, section).findViewById(R.id.tv_view_all).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsTheSectionsAndOpensTheirScreens() throws Exception {
        MainActivity main = startWithFeed(FEED);
        View featured = main.findViewById(R.id.vp_chart);
        RecyclerView list = featured.findViewById(R.id.rv_content);
        assertEquals(View.GONE, featured.findViewById(R.id.progress_bar).getVisibility());
        // Row texts are joined with " | ": the section title, the View all label, then the
        // playlist's title and description.
        assertEquals("Top World | View all | Top 50 USA | Most played in USA", Screen.texts(list.getChildAt(0)));
        assertEquals(4, list.getChildCount());

        // Top World and Genres open the genres screen with their title as type_name, Mood opens
        // the spotlight screen, and Top Charts opens nothing.
        Intent world = viewAll(main, "Top World");
        assertEquals(GenresAllActivity.class.getName(), world.getComponent().getClassName());
        assertEquals("Top World", world.getStringExtra("type_name"));
        assertEquals("Genres", viewAll(main, "Genres").getStringExtra("type_name"));
        assertEquals(SpotlightOnViewAllActivity.class.getName(), viewAll(main, "Mood").getComponent().getClassName());
        assertNull(viewAll(main, "Top Charts"));

        // Clicking a playlist card opens TopListActivity, whose title and description come from
        // that playlist.
        row(list, "Mood").findViewById(R.id.cardView).performClick();
        Intent playlist = shadowOf(main).getNextStartedActivity();
        TopListActivity top = Robolectric.buildActivity(TopListActivity.class, playlist).setup().get();
        assertEquals("Happy", top.getSupportActionBar().getTitle());
        assertEquals("Happy songs", ((TextView) top.findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void missingOrMalformedFeedKeepsTheProgressBar() throws Exception {
        // A missing file and a truncated JSON both leave the progress bar up and the list without
        // an adapter.
        for (String feed : new String[]{null, "{'sections':[{'title':"}) {
            MainActivity main = startWithFeed(feed);
            View featured = main.findViewById(R.id.vp_chart);
            assertEquals(View.VISIBLE, featured.findViewById(R.id.progress_bar).getVisibility());
            assertNull(((RecyclerView) featured.findViewById(R.id.rv_content)).getAdapter());
            // Recreating the temporary folder lets the next round call newFolder("storage") again,
            // which would fail on an existing folder.
            mFolder.delete();
            mFolder.create();
        }
    }

    @Test
    public void genresScreenListsItsTypeNewestFirst() throws Exception {
        File db = mFolder.newFile("db.json");
        Files.write(db.toPath(), DB.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseFirestore.FILE_PROPERTY, db.getPath());
        Intent intent = new Intent().putExtra("type_name", "Genres");
        GenresAllActivity genres = Robolectric.buildActivity(GenresAllActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = genres.findViewById(R.id.recycler_view);

        assertEquals("Genres", genres.getSupportActionBar().getTitle());
        // Ordered by update_date, highest first, not by their order in the file.
        assertEquals("Jazz | Pop | Rock", Screen.texts(grid));
        // Child 1 is Pop, so the started intent must carry that playlist.
        grid.getChildAt(1).performClick();
        Intent playlist = shadowOf(genres).getNextStartedActivity();
        assertEquals(TopListActivity.class.getName(), playlist.getComponent().getClassName());
        assertEquals("Pop", Robolectric.buildActivity(TopListActivity.class, playlist).setup().get().getSupportActionBar().getTitle());

        // No documents exist for Top World, so that screen shows its network error view instead of
        // a list.
        GenresAllActivity world = Robolectric.buildActivity(GenresAllActivity.class, new Intent().putExtra("type_name", "Top World")).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, world.findViewById(R.id.network_error_ll).getVisibility());
    }
}

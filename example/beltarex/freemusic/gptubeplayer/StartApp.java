/*
 * Drives the app under Robolectric from the splash onward and prints the visible texts of each
 * screen to standard output. start points the FirebaseStorage and FirebaseFirestore properties at
 * files under stubs/data, starts a ChartsApiServer, and publishes its URL as charts.base.url. It
 * then makes two passes through enter and printTabs. Between them it writes the KEY_FROM_FACEBOOK
 * flag into the "super_sp" preferences, so the second pass meets a prompt and a country picker
 * before the tabs are printed again. The server is stopped in a finally block, whatever the passes
 * throw.
 */
package beltarex.freemusic.gptubeplayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import beltarex.freemusic.gptubeplayer.activity.SplashActivity;
import beltarex.freemusic.gptubeplayer.sp.SuperSp;
import chartsapi.ChartsApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the Android host's part under Robolectric. It points the stand-ins at the sample data
 * in stubs/data, starts the charts stand-in server, launches the splash, lets it pass, and prints
 * what the screens show, for a normal user and for a user flagged as from Facebook.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The paths are made absolute, so they do not depend on which directory later code
        // resolves them from.
        System.setProperty(FirebaseStorage.DIR_PROPERTY, new File("stubs/data/storage").getAbsolutePath());
        System.setProperty(FirebaseFirestore.FILE_PROPERTY, new File("stubs/data/firestore.json").getAbsolutePath());
        // The port is passed as 0, and the URL the screens should use is read back from getBaseUrl
        // rather than built here.
        ChartsApiServer server = ChartsApiServer.start(new File("stubs/data/charts_plays.json"), 0);
        System.setProperty("charts.base.url", server.getBaseUrl());
        try {
            System.out.println("== Normal user");
            Activity main = enter();
            printTabs(main);

            System.out.println("== User from Facebook");
            // commit writes synchronously, so the flag is already stored when the second splash is
            // built.
            RuntimeEnvironment.getApplication().getSharedPreferences("super_sp", 0).edit()
                    .putBoolean(SuperSp.KEY_FROM_FACEBOOK, true).commit();
            main = enter();
            // The prompt is taken as the newest dialog shown; the cast throws if that dialog is
            // not an AlertDialog.
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            System.out.println("Prompt: " + Screen.texts(prompt.getWindow().getDecorView()));
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // A condition that is already true runs the main looper exactly once, which lets the
            // work posted by the click run before the latest dialog is read again.
            Screen.idleUntil(() -> true);
            Dialog picker = ShadowDialog.getLatestDialog();
            EditText search = findFirst(picker.getWindow().getDecorView(), EditText.class);
            // Setting the text fires the picker's text watcher, which refills the list, so item 0
            // is the first country whose lower-cased name contains "united king".
            search.setText("united king");
            ListView countries = findFirst(picker.getWindow().getDecorView(), ListView.class);
            System.out.println("Picker after typing \"united king\": " + countries.getAdapter().getItem(0));
            shadowOf(countries).performItemClick(0);
            // The wait ends once this list has an adapter and at least two rows, or after
            // idleUntil's ten seconds; its result is not checked, so a timeout still goes on to
            // print.
            final RecyclerView top = (RecyclerView) main.findViewById(R.id.swipe_layout).findViewById(R.id.rv_content);
            Screen.idleUntil(() -> top.getAdapter() != null && top.getChildCount() > 1);
            printTabs(main);
        } finally {
            server.stop();
        }
    }

    /**
     * Launches the splash, waits as a user would, and follows it into the screen that it starts.
     */
    private static Activity enter() throws Exception {
        // setup takes the splash through create, start and resume, then the looper runs until the
        // splash has called finish.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screen.idleUntil(() -> splash.isFinishing());
        // If the splash started nothing within the wait, next is null and the following line
        // throws; the same Intent is reused so the new screen keeps its extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Splash entered " + main.getClass().getSimpleName());
        return main;
    }

    /**
     * For each tab in order: selects it, waits until that page's list has rows, then prints one
     * line per row with the row's visible texts.
     */
    private static void printTabs(Activity main) throws Exception {
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        final ViewPager pager = main.findViewById(R.id.vp_chart);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            final RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv_content);
            // A list that stays empty for the whole wait prints the tab heading with no rows under
            // it.
            Screen.idleUntil(() -> list.getChildCount() > 0);
            System.out.println("Tab " + tabs.getTabAt(i).getText() + ":");
            for (int row = 0; row < list.getChildCount(); row++) {
                System.out.println("  " + Screen.texts(list.getChildAt(row)));
            }
        }
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order; returns
     * null when nothing in the tree matches.
     */
    private static <T> T findFirst(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

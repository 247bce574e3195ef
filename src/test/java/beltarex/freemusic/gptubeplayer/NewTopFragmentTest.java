/*
 * Drives the Top tab of MainActivity against a local ChartsApiServer loaded with PLAYS. setUp
 * writes the data to a temporary file, starts the server on a free port and puts its address in
 * the charts.base.url system property. tearDown destroys each activity that start built, stops the
 * server and clears the property. start writes the Facebook flag to shared preferences before
 * building MainActivity. That flag chooses between the fixed cards of a normal user and the
 * country prompt and live charts of a Facebook user. The other helpers reach the tab's views, wait
 * for its list, answer the country dialogs and fire pull-to-refresh.
 */
package beltarex.freemusic.gptubeplayer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import beltarex.freemusic.gptubeplayer.activity.NewTopListActivity;
import beltarex.freemusic.gptubeplayer.activity.TopListActivity;
import beltarex.freemusic.gptubeplayer.bus.FBEvent;
import beltarex.freemusic.gptubeplayer.main.MainActivity;
import beltarex.freemusic.gptubeplayer.sp.SuperSp;
import chartsapi.ChartsApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class NewTopFragmentTest {
    /**
     * Weekly plays per country as [week before, this week], written in single quotes that setUp
     * turns into double quotes. For gb this gives views of 100 for Song A, 80 for Song B and 60
     * for Video C, and growth of 90, -10 and 59. France has no plays at all, and Lied is played
     * only in de.
     */
    private static final String PLAYS = "{'week':'2026-12-10','tracks':["
            + "{'videoId':'s1','title':'Song A','artist':'Ann','kind':'song','plays':{'gb':[10,100],'us':[5,50]}},"
            + "{'videoId':'s2','title':'Song B','artist':'Bob','kind':'song','plays':{'gb':[90,80]}},"
            + "{'videoId':'v1','title':'Video C','artist':'Ann','kind':'video','plays':{'gb':[1,60]}},"
            + "{'videoId':'s3','title':'Lied','artist':'Carl','kind':'song','plays':{'de':[1,10]}}]}";

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();
    private ChartsApiServer mServer;
    /**
     * Every controller built by start is kept here so tearDown can take each screen through pause,
     * stop and destroy.
     */
    private List<ActivityController<?>> mControllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        File plays = mFolder.newFile();
        Files.write(plays.toPath(), PLAYS.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port; getBaseUrl then reports the port actually
        // bound.
        mServer = ChartsApiServer.start(plays, 0);
        System.setProperty("charts.base.url", mServer.getBaseUrl());
    }

    @After
    public void tearDown() {
        // destroyed screens leave the EventBus
        for (ActivityController<?> controller : mControllers) {
            controller.pause().stop().destroy();
        }
        mServer.stop();
        System.clearProperty("charts.base.url");
    }

    private MainActivity start(boolean fromFacebook) {
        // The flag goes into the super_sp preferences under SuperSp's key. commit writes
        // synchronously, so the value is stored before MainActivity is built on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("super_sp", 0).edit()
                .putBoolean(SuperSp.KEY_FROM_FACEBOOK, fromFacebook).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mControllers.add(controller);
        // Idling runs whatever setup posted to the main looper before the caller inspects the
        // screen.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private static View topTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_chart);
        // Item 1 of the pager adapter is the Top tab. Its view is the fragment's root, from which
        // the list, the swipe layout and the loading view are looked up.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
    }

    private static RecyclerView topList(MainActivity main) throws Exception {
        final RecyclerView list = topTab(main).findViewById(R.id.rv_content);
        // The charts arrive asynchronously, so this waits until the list has an adapter and at
        // least one laid-out row. The result of idleUntil is ignored, so a list that never fills
        // is still returned and fails the caller's assertions instead.
        Screen.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * Clicks the positive button of the prompt, then types into the focused filter field of the
     * picker dialog that follows. The country ListView is the second child of that field's parent.
     */
    private static void pickCountry(String typed) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView countries = (ListView) ((android.view.ViewGroup) ((EditText) picker.findViewById(android.R.id.content)
                .findFocus()).getParent()).getChildAt(1);
        ((EditText) picker.findViewById(android.R.id.content).findFocus()).setText(typed);
        // Exactly one match must remain, so the click cannot land on a wrong country; for example
        // "united king" leaves the single row that stores gb.
        assertEquals(1, countries.getAdapter().getCount());
        shadowOf(countries).performItemClick(0);
    }

    private static void refresh(SwipeRefreshLayout swipe) throws Exception {
        // setRefreshing(true) shows the spinner without calling the listener. So the private
        // mListener is read by reflection and its onRefresh is called directly, as a finished pull
        // would do. This depends on the field keeping that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void normalUserSeesFixedCardsAndCuratedGrid() throws Exception {
        MainActivity main = start(false);
        RecyclerView list = topList(main);

        // Four fixed cards plus one row holding the curated playlist grid make five items.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Screen.texts(list).startsWith("Top Songs | Top Music Videos | Trending | Top Artists | Chill Vibes | Laid-back tracks to unwind"));
        // Child 1 is the Top Music Videos card. It opens TopListActivity, which is built from the
        // started intent so the title it sets can be read.
        list.getChildAt(1).performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(TopListActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("Top Music Videos", Robolectric.buildActivity(TopListActivity.class, card).setup().get().getSupportActionBar().getTitle());
        ((RecyclerView) list.getChildAt(4)).getChildAt(3).performClick();
        assertEquals("Party", Robolectric.buildActivity(TopListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().getSupportActionBar().getTitle());

        // a view made again shows the curated playlists once
        Fragment top = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vp_chart)).getAdapter()).getItem(1);
        // Detaching and then attaching the fragment destroys and recreates its view without making
        // a new fragment, so anything the fragment keeps is reused by the new view.
        top.getParentFragmentManager().beginTransaction().detach(top).commitNow();
        top.getParentFragmentManager().beginTransaction().attach(top).commitNow();
        // Four cells, the same count as before the detach, means the rebuilt view did not add the
        // curated playlists a second time.
        assertEquals(4, ((RecyclerView) topList(main).getChildAt(4)).getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshLoadsAtMostOnceInTwelveHours() throws Exception {
        MainActivity main = start(false);
        RecyclerView.Adapter<?> shown = topList(main).getAdapter();
        SwipeRefreshLayout swipe = topTab(main).findViewById(R.id.swipe_layout);

        // Right after the first load the twelve-hour limit has not passed, so refreshing must only
        // stop the spinner and keep the same adapter instance.
        refresh(swipe);
        assertFalse(swipe.isRefreshing());
        assertTrue(shown == topList(main).getAdapter());

        // Backdating the last refresh by 13 hours (46,800,000 ms) puts it past the limit, so the
        // next refresh reloads and installs a new adapter.
        SuperSp.setLastRefreshTime(main, System.currentTimeMillis() - 13 * 60 * 60 * 1000);
        refresh(swipe);
        assertFalse(swipe.isRefreshing());
        assertFalse(shown == topList(main).getAdapter());
    }

    @Test
    public void facebookUserPicksCountryAndSeesItsChartThenTheCache() throws Exception {
        MainActivity main = start(true);
        pickCountry("united king");
        RecyclerView list = topList(main);

        // The picked country is stored in SuperSp as its code.
        assertEquals("gb", SuperSp.getCountryCode());
        // Each card shows its chart name, the week, then the first gb entry. Song A tops songs
        // with 100 views and tops trending with growth 90, and Video C is the only video. Ann
        // leads artists with 100 because only songs count toward an artist, so Video C adds
        // nothing.
        assertEquals("Top Songs | Week:2026-12-10 | Song A | Ann", Screen.texts(list.getChildAt(0)));
        assertEquals("Top Music Videos | Week:2026-12-10 | Video C | Ann", Screen.texts(list.getChildAt(1)));
        assertEquals("Trending | Week:2026-12-10 | Song A | Ann", Screen.texts(list.getChildAt(2)));
        assertEquals("Top Artists | Week:2026-12-10 | Ann | 100 views", Screen.texts(list.getChildAt(3)));

        list.getChildAt(0).performClick();
        Intent chart = shadowOf(main).getNextStartedActivity();
        NewTopListActivity songs = Robolectric.buildActivity(NewTopListActivity.class, chart).setup().get();
        assertEquals("Top Songs", songs.getSupportActionBar().getTitle());
        // The full songs chart lists the gb songs by views, 100 then 80; Lied is absent because it
        // has plays only in de.
        assertEquals("1. Song A | Ann | 2. Song B | Bob", Screen.texts(songs.findViewById(R.id.recycler_view)));

        // the next start shows the cached chart; the server is gone, so no request could answer
        mServer.stop();
        MainActivity again = start(true);
        assertEquals("Top Songs | Week:2026-12-10 | Song A | Ann", Screen.texts(topList(again).getChildAt(0)));
    }

    @Test
    public void chartWithoutSongsIsFetchedAgainOnTheNextStart() throws Exception {
        // France has no plays in PLAYS, so every chart in the answer is empty.
        start(true);
        pickCountry("france");
        // Waits until the empty answer has been cached before the restart.
        assertTrue(Screen.idleUntil(() -> SuperSp.getTopCache() != null));
        MainActivity again = start(true);
        // On the restart the list holds a single row and no loading view is left showing.
        assertEquals(1, topList(again).getAdapter().getItemCount());
        assertEquals(View.GONE, topTab(again).findViewById(R.id.loading_view).getVisibility());
    }

    @Test
    public void countryChangeSeenOnResumeReloads() throws Exception {
        MainActivity main = start(true);
        pickCountry("united king");
        topList(main);
        // The country is changed directly in preferences, together with the flag that asks the tab
        // to reload.
        SuperSp.saveCountryCode("de");
        SuperSp.setUserCountryChange(true);
        // the Top tab is resumed when it is the current one
        ((ViewPager) main.findViewById(R.id.vp_chart)).setCurrentItem(1);
        final RecyclerView list = topTab(main).findViewById(R.id.rv_content);
        // de holds only Lied by Carl, so its appearance marks the reload for the new country.
        assertTrue(Screen.idleUntil(() -> Screen.texts(list).contains("Lied")));
        assertEquals("Top Songs | Week:2026-12-10 | Lied | Carl", Screen.texts(list.getChildAt(0)));
        // The reload must also clear the flag.
        assertFalse(SuperSp.isUserCountryChange());
    }

    @Test
    public void facebookEventPromptsAgainWhileNoCountryIsSet() {
        start(true);
        // No country has been picked, so the prompt is already among the shown dialogs; the event
        // must add exactly one more.
        int prompts = ShadowDialog.getShownDialogs().size();
        EventBus.getDefault().post(new FBEvent());
        assertEquals(prompts + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void failedRequestShowsTheNormalView() throws Exception {
        // With the server stopped before the first request, that request fails.
        mServer.stop();
        MainActivity main = start(true);
        pickCountry("united king");
        // The Top Songs card then shows only its name, without a week or an entry, and the loading
        // view must be hidden.
        assertEquals("Top Songs", Screen.texts(topList(main).getChildAt(0)));
        assertEquals(View.GONE, topTab(main).findViewById(R.id.loading_view).getVisibility());
    }

    @Test
    public void unreadableAnswerShowsTheNormalView() throws Exception {
        mServer.stop();
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context answers every path, the browse path included, with HTML under status
        // 200. The request therefore succeeds, but its body cannot be read as charts.
        broken.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] answer = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            }
        });
        broken.start();
        // Points the app at this server instead; tearDown still clears the property afterwards.
        System.setProperty("charts.base.url", "http://127.0.0.1:" + broken.getAddress().getPort());
        try {
            MainActivity main = start(true);
            pickCountry("united king");
            assertEquals("Top Songs", Screen.texts(topList(main).getChildAt(0)));
            assertEquals(View.GONE, topTab(main).findViewById(R.id.loading_view).getVisibility());
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound.
            broken.stop(0);
        }
    }
}

/*
 * Builds MainActivity under Robolectric and checks its two tabs, Featured then Top. Selecting Top
 * moves the ViewPager to page 1. The pager's adapter holds a FeaturedFragment and a
 * NewTopFragment, and both already have views once setup ends.
 */
package beltarex.freemusic.gptubeplayer;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beltarex.freemusic.gptubeplayer.fragment.NewTopFragment;
import beltarex.freemusic.gptubeplayer.home.FeaturedFragment;
import beltarex.freemusic.gptubeplayer.main.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsFeaturedAndTopTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ViewPager pager = main.findViewById(R.id.vp_chart);

        assertEquals(2, tabs.getTabCount());
        assertEquals("Featured", tabs.getTabAt(0).getText().toString());
        assertEquals("Top", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Idling runs anything the tab selection posted to the main looper before the page is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof FeaturedFragment);
        assertTrue(adapter.getItem(1) instanceof NewTopFragment);
        // The views can only be non-null if getItem returns the fragments the pager already
        // attached, not new instances.
        assertNotNull(adapter.getItem(0).getView());
        assertNotNull(adapter.getItem(1).getView());
    }
}

/*
 * Builds the home screen as two swipeable pages, a FeaturedFragment and a NewTopFragment, shown in
 * a ViewPager and connected to a TabLayout. The tab labels come from a string-resource array kept
 * in the same order as the fragments.
 */
package beltarex.freemusic.gptubeplayer.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.fragment.NewTopFragment;

public class HomeFragment extends Fragment {
    @BindView(R.id.vp_chart)
    ViewPager mVpChart;
    @BindView(R.id.main_tab_layout)
    TabLayout mMainTabLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
        ButterKnife.bind(this, view);
        // fragments and titles are parallel arrays: index 0 is the featured tab and index 1 is the
        // top tab, so adding a page means adding an entry to both.
        final Fragment[] fragments = {FeaturedFragment.newInstance(), new NewTopFragment()};
        final int[] titles = {R.string.tab_featured, R.string.tab_top};
        // With this behavior only the visible page reaches the resumed state, and the other page
        // is held at started.
        mVpChart.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment for that position
                // already exists in the child fragment manager.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        // The tabs take their count and labels from the adapter, so getCount and getPageTitle
        // decide which tabs appear.
        mMainTabLayout.setupWithViewPager(mVpChart);
        return view;
    }
}

package beltarex.freemusic.gptubeplayer.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import beltarex.freemusic.gptubeplayer.R;

/**
 * Tabbed pager; HomeFragment_ViewBinding fills both views.
 */
public class HomeFragment extends Fragment {
    @BindView(R.id.vp_chart)
    ViewPager mVpChart;
    @BindView(R.id.main_tab_layout)
    TabLayout mMainTabLayout;
}

/*
 * Sets the home layout and puts HomeFragment into main_container.
 */
package beltarex.freemusic.gptubeplayer.main;

import android.os.Bundle;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.activity.BaseActivity;
import beltarex.freemusic.gptubeplayer.home.HomeFragment;

/**
 * Home screen: holds HomeFragment and its tabs.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on first creation: after recreation the fragment manager restores the earlier
        // HomeFragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new HomeFragment())
                    .commit();
        }
    }
}

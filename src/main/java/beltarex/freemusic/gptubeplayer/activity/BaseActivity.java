package beltarex.freemusic.gptubeplayer.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import beltarex.freemusic.gptubeplayer.R;

import beltarex.freemusic.gptubeplayer.sp.SuperSp;

/**
 * Base of every screen. It hands the application context to SuperSp, whose getters take none, and
 * closes the screen on the toolbar's back.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperSp.init(getApplicationContext());
    }

    /**
     * Sets the toolbar as the action bar, with the back icon and the title.
     */
    protected void setBackToolbar(Toolbar toolbar, CharSequence title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.g1);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

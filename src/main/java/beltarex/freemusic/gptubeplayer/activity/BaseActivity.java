package beltarex.freemusic.gptubeplayer.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import beltarex.freemusic.gptubeplayer.sp.SuperSp;

/**
 * Base of every screen. It hands the application context to SuperSp, whose getters take none.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperSp.init(getApplicationContext());
    }
}

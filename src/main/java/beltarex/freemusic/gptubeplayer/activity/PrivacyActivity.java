/*
 * Builds its whole layout in code as one padded, scrollable TextView holding the privacy_policy
 * string, with no toolbar set up.
 */
package beltarex.freemusic.gptubeplayer.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import beltarex.freemusic.gptubeplayer.R;

/**
 * Shows the app's privacy policy text.
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policy = new TextView(this);
        // The padding is twice home_item_margin on every side; ScrollingMovementMethod lets the
        // text scroll inside the view when it is longer than the screen.
        int padding = getResources().getDimensionPixelOffset(R.dimen.home_item_margin) * 2;
        policy.setPadding(padding, padding, padding, padding);
        policy.setMovementMethod(new ScrollingMovementMethod());
        policy.setText(R.string.privacy_policy);
        setContentView(policy);
    }
}

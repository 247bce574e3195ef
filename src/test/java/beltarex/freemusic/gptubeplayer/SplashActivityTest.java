/*
 * Checks how SplashActivity leaves the screen under Robolectric. When the ad comes back unfilled,
 * the splash starts MainActivity exactly once, finishes, and has stored positive width, height and
 * status bar sizes in ScreenSize. Pressing back before the ad answers starts nothing, even after
 * the fallback delay. Tapping the privacy text opens PrivacyActivity showing the policy string.
 */
package beltarex.freemusic.gptubeplayer;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import beltarex.freemusic.gptubeplayer.activity.PrivacyActivity;
import beltarex.freemusic.gptubeplayer.activity.SplashActivity;
import beltarex.freemusic.gptubeplayer.main.MainActivity;
import beltarex.freemusic.gptubeplayer.player.ScreenSize;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void unfilledAdEntersMainActivityOnceAndRecordsSizes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling delivers the work posted during setup, the ad's answer included, before the
        // splash is inspected.
        shadowOf(getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // the 9 s fallback was cleared: nothing starts a second time
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // ScreenSize fields are static, so after the splash ran they must hold positive measured
        // sizes.
        assertTrue(ScreenSize.SCREEN_WIDTH > 0 && ScreenSize.SCREEN_HEIGHT > 0 && ScreenSize.STATUS_BAR_HEIGHT > 0);
    }

    @Test
    public void backBeforeTheAdAnswersEntersNothing() {
        // The activity is only created and started, and the looper is not idled, so the ad has not
        // answered when back is pressed.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start();
        controller.get().onBackPressed();
        controller.stop().destroy();
        // Ten seconds outlasts the 9 s fallback, so any pending start, whether from the ad or from
        // the timer, would show up here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void tapOnPrivacyTextOpensThePolicy() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView policyLink = splash.findViewById(R.id.des3);
        // The link text is a Spanned; its first ClickableSpan is clicked directly, as a tap on the
        // link would do.
        ClickableSpan[] spans = ((Spanned) policyLink.getText()).getSpans(0, policyLink.length(), ClickableSpan.class);
        spans[0].onClick(policyLink);

        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        // The content of the policy screen must consist of exactly the privacy_policy string.
        assertEquals(privacy.getString(R.string.privacy_policy), Screen.texts(privacy.findViewById(android.R.id.content)));
    }
}

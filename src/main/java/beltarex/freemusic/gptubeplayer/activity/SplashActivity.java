/*
 * Shows the splash screen while a native ad loads, then moves on to MainActivity and finishes
 * itself. onCreate wires the policy link, starts the ad request, stores display metrics in
 * ScreenSize and arms a 9-second fallback message. The first of these to happen calls
 * enterMainActivity: that message, an ad failure, the ad being closed, or a tap on the enter
 * layout. A successful ad cancels the fallback, reveals the ad with an animation and runs a
 * 6-second countdown, after which the arrow shows again. enterMainActivity cancels both the
 * countdown and any pending messages, so nothing fires after the activity is gone.
 */
package beltarex.freemusic.gptubeplayer.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.admediation.AdmobConfig;
import beltarex.freemusic.gptubeplayer.admediation.AdmobNative;
import beltarex.freemusic.gptubeplayer.admediation.AmListener;
import beltarex.freemusic.gptubeplayer.main.MainActivity;
import beltarex.freemusic.gptubeplayer.player.ScreenSize;

public class SplashActivity extends BaseActivity {
    RelativeLayout mAppBackground;
    LinearLayout mEnterLayout;
    RelativeLayout mTopLayout;
    LinearLayout mAdContainer;
    TextView mTvTimeCount;
    ImageView mArrow;
    TextView tv_policy;
    CountDownTimer mCountDownTimer;
    private long mAdStartTime;
    /**
     * Message 999 is the fallback timeout; any other message is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 999) {
                enterMainActivity();
            }
        }
    };

    AdmobNative mAdmobNative;
    private long INTERSTITIAL_SPLASH_DELAY = 3500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        setPrivacyText();
        loadAds();
        // Must run before the padding line below, which reads the status bar height this call
        // stores.
        loadScreenSizeInfo();
        mTopLayout.setPadding(0, ScreenSize.STATUS_BAR_HEIGHT, 0, 0);
        // If the ad neither succeeds nor fails within 9000 ms, this message sends the user on
        // anyway.
        mHandler.sendEmptyMessageDelayed(999, 9000);
    }

    private void loadAds() {
        mAdStartTime = System.currentTimeMillis();
        loadNativeSplash();
    }

    private void setPrivacyText() {
        String privacy = getString(R.string.music_startup_link);
        SpannableString spannableString = new SpannableString(privacy);
        // The whole string becomes one link that opens PrivacyActivity.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(SplashActivity.this, PrivacyActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super keeps the default link styling, and then the color is replaced with the
                // policy color.
                ds.setColor(SplashActivity.this.getResources().getColor(R.color.terms_policy_color));
            }
        };
        spannableString.setSpan(clickableSpan, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tv_policy.setMovementMethod(new LinkMovementMethod());
        tv_policy.setText(spannableString);
    }

    private void loadNativeSplash() {
        mAdmobNative = new AdmobNative();
        mAdmobNative.load(this, AdmobConfig.AD_NATIVE_SPLASH, mAdContainer, R.layout.admob_native_splash, new AmListener() {
            @Override
            public void success() {
                // The callback can arrive after the user has already left, so the views are not
                // touched then.
                if (isFinishing()) return;
                // Dropping the fallback message keeps the user on the ad; from here only a tap on
                // the enter layout or closing the ad moves on.
                mHandler.removeCallbacksAndMessages(null);

                mAppBackground.setVisibility(View.GONE);
                mTopLayout.setVisibility(View.VISIBLE);
                mArrow.setVisibility(View.VISIBLE);
                mTvTimeCount.setVisibility(View.GONE);

                mAdContainer.setVisibility(View.VISIBLE);
                loadAnimation(mAdContainer);
                mArrow.setVisibility(View.GONE);
                mTvTimeCount.setVisibility(View.VISIBLE);

                // Counts down 6000 ms in 1000 ms ticks; for example, 4300 ms left shows 4.
                mCountDownTimer = new CountDownTimer(6000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (isFinishing()) return;
                        mTvTimeCount.setText("" + millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        if (isFinishing()) return;
                        // When the count ends, the arrow replaces the number.
                        mArrow.setVisibility(View.VISIBLE);
                        mTvTimeCount.setVisibility(View.GONE);
                    }
                }.start();
            }

            @Override
            public void failed() {
                if (isFinishing()) return;
                // Clears the fallback so that it cannot start MainActivity a second time.
                mHandler.removeCallbacksAndMessages(null);
                enterMainActivity();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                enterMainActivity();
            }
        });
    }

    /**
     * SplashActivity_ViewBinding binds this as the enter layout's click handler, so a tap skips
     * the ad at any point.
     */
    public void onViewClicked() {
        enterMainActivity();
    }

    /**
     * Cancels the countdown and the fallback message before leaving, so neither fires on a
     * finished activity.
     */
    private void enterMainActivity() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the ad answers must not enter MainActivity later.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void loadAnimation(View view) {
        // Fades the view in from alpha 0 to 1 while sliding it up from 1000 px below its place,
        // both over 1000 ms.
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(1000);
        ObjectAnimator objectAnimatorTranY = ObjectAnimator.ofFloat(view, "translationY", 1000, 0).setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorAlpha, objectAnimatorTranY);
        animatorSet.start();
    }

    private void loadScreenSizeInfo() {
        Resources resources = getResources();

        // Reads the platform's status bar and navigation bar heights by resource name, in pixels,
        // plus the default display size, into static ScreenSize fields that other code can read.
        int statusBarResId = resources.getIdentifier("status_bar_height", "dimen", "android");
        ScreenSize.STATUS_BAR_HEIGHT = resources.getDimensionPixelSize(statusBarResId);

        int navigationBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        ScreenSize.NAVIGATION_HEIGHT = resources.getDimensionPixelSize(navigationBarResId);

        Display display = this.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        ScreenSize.SCREEN_WIDTH = point.x;
        ScreenSize.SCREEN_HEIGHT = point.y;
    }
}

/*
 * Stand-in for the ad network's native ad: no ad is ever filled, so every load answers failed()
 * on the main thread, after the caller has returned, as a network answer would.
 */
package beltarex.freemusic.gptubeplayer.admediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

public class AdmobNative {

    public void load(Activity activity, String adUnit, LinearLayout container, int layoutId, final AmListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.failed();
            }
        });
    }
}

/*
 * Stand-in for the ad network's interstitial: no ad is ever filled, so nothing shows.
 */
package beltarex.freemusic.gptubeplayer.admediation;

import android.app.Activity;

public class AdmobInterstitialSingleton {
    private static AdmobInterstitialSingleton sInstance;

    public static synchronized AdmobInterstitialSingleton getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new AdmobInterstitialSingleton();
        }
        return sInstance;
    }

    /**
     * Shows the loaded interstitial, if any; there never is one.
     */
    public void showInterstitial() {
    }

    public void showInterstitialNow() {
    }
}

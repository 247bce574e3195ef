package beltarex.freemusic.gptubeplayer.admediation;

/**
 * Ad unit names of the app.
 */
public class AdmobConfig {
    public static final String AD_NATIVE_SPLASH = "native_splash";
}

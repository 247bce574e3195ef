/*
 * Static accessors for the app's settings in one SharedPreferences file: country choice flags, the
 * last refresh time and the cached charts with the country they were read for. Methods that take a
 * Context work at any time; the others use the Context saved by init, so init must run before them
 * or sContext is null and they throw NullPointerException. Writes go through apply, so they are
 * asynchronous and report no failure.
 */
package beltarex.freemusic.gptubeplayer.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's settings, in the SharedPreferences file "super_sp".
 */
public class SuperSp {
    private static final String NAME = "super_sp";
    /**
     * Set by the attribution side for users who came from Facebook; the app only reads it.
     */
    public static final String KEY_FROM_FACEBOOK = "from_facebook";
    private static final String KEY_LAST_REFRESH_TIME = "last_refresh_time";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_COUNTRY_SET = "country_set";
    private static final String KEY_COUNTRY_CHANGE = "country_change";
    private static final String KEY_TOP_CACHE = "top_cache";
    private static final String KEY_CACHE_CODE = "cache_code";

    private static Context sContext;

    public static void init(Context context) {
        // Keeping the application context ties this static field to the app's lifetime instead of
        // to whichever activity passed it.
        sContext = context.getApplicationContext();
    }

    /**
     * MODE_PRIVATE keeps the file to this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(sContext);
    }

    public static boolean isFromFacebook(Context context) {
        return sp(context).getBoolean(KEY_FROM_FACEBOOK, false);
    }

    public static long getLastRefreshTime(Context context) {
        return sp(context).getLong(KEY_LAST_REFRESH_TIME, 0);
    }

    public static void setLastRefreshTime(Context context, long time) {
        sp(context).edit().putLong(KEY_LAST_REFRESH_TIME, time).apply();
    }

    /**
     * The chosen country, lower-case; the device's country until one is chosen.
     */
    public static String getCountryCode() {
        // Example: with nothing saved and a device locale of en_US this returns "us".
        return sp().getString(KEY_COUNTRY_CODE, Locale.getDefault().getCountry().toLowerCase());
    }

    public static void saveCountryCode(String code) {
        // Stored as given; no lower-casing happens here.
        sp().edit().putString(KEY_COUNTRY_CODE, code).apply();
    }

    public static boolean isCountrySet() {
        return sp().getBoolean(KEY_COUNTRY_SET, false);
    }

    public static void setCountrySuccess() {
        sp().edit().putBoolean(KEY_COUNTRY_SET, true).apply();
    }

    public static boolean isUserCountryChange() {
        return sp().getBoolean(KEY_COUNTRY_CHANGE, false);
    }

    public static void setUserCountryChange(boolean change) {
        sp().edit().putBoolean(KEY_COUNTRY_CHANGE, change).apply();
    }

    /**
     * The last charts read, as JSON, or null.
     */
    public static String getTopCache() {
        return sp().getString(KEY_TOP_CACHE, null);
    }

    /**
     * The country code that the cached charts were read for.
     */
    public static String getCacheCode() {
        return sp().getString(KEY_CACHE_CODE, "");
    }

    public static void saveTopCache(String topCache, String cacheCode) {
        // Both values go in one edit, so the cached charts and their country code are written
        // together.
        sp().edit().putString(KEY_TOP_CACHE, topCache).putString(KEY_CACHE_CODE, cacheCode).apply();
    }
}

package beltarex.freemusic.gptubeplayer.data;

import beltarex.freemusic.gptubeplayer.module.TopCountry;

/**
 * Holds the charts of the current country for the screens that show them.
 */
public class DataModule {
    private static TopCountry sTopCountry;

    public static TopCountry getTopCountry() {
        return sTopCountry;
    }

    public static void setTopCountry(TopCountry topCountry) {
        sTopCountry = topCountry;
    }
}

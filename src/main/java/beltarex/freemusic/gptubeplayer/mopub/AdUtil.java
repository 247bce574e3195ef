package beltarex.freemusic.gptubeplayer.mopub;

import java.util.Random;

public class AdUtil {
    private static final Random RANDOM = new Random();

    /**
     * True in about percent of 100 calls.
     */
    public static boolean getRandomBoolean(int percent) {
        return RANDOM.nextInt(100) < percent;
    }
}

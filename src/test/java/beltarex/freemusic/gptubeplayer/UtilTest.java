/*
 * Checks AdUtil.getRandomBoolean as a percent chance, and CountryUtil's fallback to global for
 * countries without charts.
 */
package beltarex.freemusic.gptubeplayer;

import org.junit.Test;

import beltarex.freemusic.gptubeplayer.mopub.AdUtil;
import beltarex.freemusic.gptubeplayer.util.CountryUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UtilTest {

    @Test
    public void interstitialRollIsTrueInAboutPercentOfCalls() {
        int shown = 0;
        for (int i = 0; i < 10000; i++) {
            if (AdUtil.getRandomBoolean(60)) {
                shown++;
            }
        }
        // At 60 percent, 10,000 rolls average 6,000 with a standard deviation near 49, so chance
        // alone almost never leaves the ±500 window.
        assertTrue(shown > 5500 && shown < 6500);
        // A chance of 0 must never give true, and a chance of 100 must always give true.
        for (int i = 0; i < 1000; i++) {
            assertFalse(AdUtil.getRandomBoolean(0));
            assertTrue(AdUtil.getRandomBoolean(100));
        }
    }

    @Test
    public void countriesWithoutChartsFallBackToGlobal() {
        assertEquals("gb", CountryUtil.getCountryCode("gb"));
        // aq and the empty code both map to global.
        assertEquals("global", CountryUtil.getCountryCode("aq"));
        assertEquals("global", CountryUtil.getCountryCode(""));
    }
}

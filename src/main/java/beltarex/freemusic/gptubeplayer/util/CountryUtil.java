package beltarex.freemusic.gptubeplayer.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Maps a country to the code that the weekly charts use.
 */
public class CountryUtil {
    /**
     * The countries that have charts of their own.
     */
    private static final Set<String> CHART_COUNTRIES = new HashSet<>(Arrays.asList(
            "ar", "au", "at", "be", "bo", "br", "ca", "cl", "co", "cr", "cz", "dk", "do", "ec", "eg",
            "sv", "ee", "fi", "fr", "de", "gt", "hn", "hu", "is", "in", "id", "ie", "il", "it", "jp",
            "ke", "lu", "mx", "nl", "nz", "ni", "ng", "no", "pa", "py", "pe", "pl", "pt", "ro", "ru",
            "sa", "rs", "za", "kr", "es", "se", "ch", "tz", "tr", "ug", "ua", "ae", "gb", "us", "uy",
            "zw"));

    /**
     * The lower-case code when the charts cover that country, else "global".
     */
    public static String getCountryCode(String code) {
        return CHART_COUNTRIES.contains(code) ? code : "global";
    }
}

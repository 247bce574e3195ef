package beltarex.freemusic.gptubeplayer.country.listeners;

import beltarex.freemusic.gptubeplayer.country.Country;

/**
 * Told which country the user tapped in a CountryPicker.
 */
public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}

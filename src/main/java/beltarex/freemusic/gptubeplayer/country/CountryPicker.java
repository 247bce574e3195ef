/*
 * CountryPicker is made through Builder. Its constructor fills the country list once from
 * Locale.getISOCountries, with names in the default locale, and sorts it by name when asked.
 * showDialog builds a new dialog in code on each call: an optional search field above a ListView
 * whose ArrayAdapter starts with a copy of that list. Typing refills the adapter from the full
 * list. Tapping a row reports the country shown at that position to the listener, if one is set,
 * and closes the dialog.
 */
package beltarex.freemusic.gptubeplayer.country;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import beltarex.freemusic.gptubeplayer.R;
import beltarex.freemusic.gptubeplayer.country.listeners.OnCountryPickerListener;

/**
 * A dialog that lists the countries (ISO codes with their names), narrows them to the names that
 * contain what the user types, and reports the one tapped.
 */
public class CountryPicker {
    public static final int SORT_BY_NONE = 0;
    public static final int SORT_BY_NAME = 1;

    private OnCountryPickerListener mListener;
    private boolean mCanSearch;
    private int mSortBy;
    private List<Country> mCountries = new ArrayList<>();

    /**
     * getDisplayCountry names each code in the device's default locale, so both the names and the
     * sorted order follow the device language.
     */
    private CountryPicker(Builder builder) {
        mListener = builder.listener;
        mCanSearch = builder.canSearch;
        mSortBy = builder.sortBy;
        for (String code : Locale.getISOCountries()) {
            mCountries.add(new Country(code, new Locale("", code).getDisplayCountry()));
        }
        // Any sortBy other than SORT_BY_NAME keeps the order in which Locale returned the codes;
        // the name sort ignores case.
        if (mSortBy == SORT_BY_NAME) {
            Collections.sort(mCountries, new Comparator<Country>() {
                @Override
                public int compare(Country c1, Country c2) {
                    return c1.getName().compareToIgnoreCase(c2.getName());
                }
            });
        }
    }

    public Dialog showDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(R.string.select_country);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The copy matters: ArrayAdapter's clear and add change the list it was given, so
        // filtering would otherwise erase mCountries.
        final ArrayAdapter<Country> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(mCountries));
        if (mCanSearch) {
            EditText search = new EditText(activity);
            search.setHint(R.string.search_country);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A substring test on the lower-cased name and query, so "united king" keeps
                    // "United Kingdom", and an empty query keeps every country.
                    String query = s.toString().toLowerCase();
                    // clear and each add notify the ListView, so the list follows the query as it
                    // is typed.
                    adapter.clear();
                    for (Country country : mCountries) {
                        if (country.getName().toLowerCase().contains(query)) {
                            adapter.add(country);
                        }
                    }
                }
            });
            layout.addView(search);
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position refers to the filtered adapter, so getItem returns the country actually
                // shown there; with no listener the dialog just closes.
                if (mListener != null) {
                    mListener.onSelectCountry(adapter.getItem(position));
                }
                dialog.dismiss();
            }
        });
        layout.addView(listView);
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;
        private boolean canSearch;
        /**
         * With no builder calls, search is off and the countries stay in ISO code order.
         */
        private int sortBy = SORT_BY_NONE;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder canSearch(boolean canSearch) {
            this.canSearch = canSearch;
            return this;
        }

        public Builder sortBy(int sortBy) {
            this.sortBy = sortBy;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}

/*
 * Turns the charts answer into a TopCountry: each entry goes into a list chosen by its chart's
 * chartType, then the result is published to DataModule, its Gson JSON is cached in SuperSp and
 * the artists are handed to the listener. Parsing finishes before anything is stored, so an answer
 * that fails to read leaves the earlier charts and cache in place.
 */
package beltarex.freemusic.gptubeplayer.util;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import beltarex.freemusic.gptubeplayer.adapter.listener.DataListener;
import beltarex.freemusic.gptubeplayer.data.DataModule;
import beltarex.freemusic.gptubeplayer.module.ArtistBean;
import beltarex.freemusic.gptubeplayer.module.MusicBean;
import beltarex.freemusic.gptubeplayer.module.TopCountry;
import beltarex.freemusic.gptubeplayer.sp.SuperSp;

/**
 * Reads the weekly charts answer: the week ("chartWeek") and its charts, each a chartType
 * (TOP_SONGS, TOP_MUSIC_VIDEOS, TRENDING, TOP_ARTISTS) with its ranked entries.
 */
public class TopChartsUtil {

    /**
     * Keeps the charts in DataModule and caches them under the chosen country code, then calls
     * success with the artists. Throws JSONException on an answer that it cannot read.
     */
    public static void parseTopChartsData(String data, String countryCode, Context context, DataListener listener) throws JSONException {
        JSONObject root = new JSONObject(data);
        String week = root.getString("chartWeek");
        JSONArray charts = root.getJSONArray("charts");
        List<MusicBean> topSongs = new ArrayList<>();
        List<MusicBean> topVideos = new ArrayList<>();
        List<MusicBean> trending = new ArrayList<>();
        List<ArtistBean> artists = new ArrayList<>();
        for (int i = 0; i < charts.length(); i++) {
            JSONObject chart = charts.getJSONObject(i);
            String type = chart.getString("chartType");
            JSONArray entries = chart.getJSONArray("entries");
            for (int j = 0; j < entries.length(); j++) {
                JSONObject entry = entries.getJSONObject(j);
                // Artists are checked first and skip the MusicBean path, so their entries need
                // only "name", not videoId or title.
                if ("TOP_ARTISTS".equals(type)) {
                    artists.add(new ArtistBean(entry.getString("name"), entry.optString("thumbnail"), entry.optString("views")));
                    continue;
                }
                // videoId, title and artist are required: a missing one throws JSONException out
                // of the whole parse; thumbnail and views fall back to empty strings.
                MusicBean musicBean = new MusicBean(entry.getString("videoId"), entry.getString("title"),
                        entry.getString("artist"), entry.optString("thumbnail"), entry.optString("views"));
                // An entry of an unknown chartType is still read, so its required keys are still
                // checked, and is then dropped.
                if ("TOP_SONGS".equals(type)) {
                    topSongs.add(musicBean);
                } else if ("TOP_MUSIC_VIDEOS".equals(type)) {
                    topVideos.add(musicBean);
                } else if ("TRENDING".equals(type)) {
                    trending.add(musicBean);
                }
            }
        }
        TopCountry topCountry = new TopCountry(week, topSongs, topVideos, trending, artists);
        DataModule.setTopCountry(topCountry);
        // The cache is tagged with the country saved in SuperSp, which needs SuperSp.init to have
        // run.
        SuperSp.saveTopCache(new Gson().toJson(topCountry), SuperSp.getCountryCode());
        listener.success(artists);
    }
}

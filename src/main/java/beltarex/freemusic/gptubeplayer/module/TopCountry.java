/*
 * Immutable bundle of one week's four charts as TopChartsUtil reads them; it is kept in DataModule
 * and serialized with Gson into the SuperSp cache. Gson writes the field names as JSON keys, so
 * renaming a field changes the cache format and older cached JSON would no longer fill it.
 */
package beltarex.freemusic.gptubeplayer.module;

import java.util.List;

/**
 * The weekly charts of one country.
 */
public class TopCountry {
    /**
     * The answer's "chartWeek" string, stored unparsed.
     */
    private String update_time;
    private List<MusicBean> top_songs_list;
    private List<MusicBean> top_mv_list;
    private List<MusicBean> trending_mv_list;
    private List<ArtistBean> artist_list;

    public TopCountry(String update_time, List<MusicBean> top_songs_list, List<MusicBean> top_mv_list,
                      List<MusicBean> trending_mv_list, List<ArtistBean> artist_list) {
        this.update_time = update_time;
        this.top_songs_list = top_songs_list;
        this.top_mv_list = top_mv_list;
        this.trending_mv_list = trending_mv_list;
        this.artist_list = artist_list;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public List<MusicBean> getTop_songs_list() {
        return top_songs_list;
    }

    public List<MusicBean> getTop_mv_list() {
        return top_mv_list;
    }

    public List<MusicBean> getTrending_mv_list() {
        return trending_mv_list;
    }

    public List<ArtistBean> getArtist_list() {
        return artist_list;
    }
}

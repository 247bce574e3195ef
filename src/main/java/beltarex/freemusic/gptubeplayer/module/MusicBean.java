/*
 * Immutable chart entry that TopChartsUtil builds for the songs, music videos and trending charts;
 * TopCountry keeps lists of these.
 */
package beltarex.freemusic.gptubeplayer.module;

/**
 * One song or music video of a chart.
 */
public class MusicBean {
    private String videoId;
    private String title;
    /**
     * Filled from the entry's "artist" key.
     */
    private String channelTitle;
    /**
     * A single thumbnail string, empty when the entry has none.
     */
    private String thumbnails;
    /**
     * The "views" value kept as text; an empty string when the entry has none.
     */
    private String viewCount;

    public MusicBean(String videoId, String title, String channelTitle, String thumbnails, String viewCount) {
        this.videoId = videoId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.thumbnails = thumbnails;
        this.viewCount = viewCount;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public String getViewCount() {
        return viewCount;
    }
}

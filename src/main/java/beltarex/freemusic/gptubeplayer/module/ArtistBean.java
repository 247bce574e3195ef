/*
 * Immutable artist entry that TopChartsUtil builds from a TOP_ARTISTS chart entry: name, thumbnail
 * and view count, the last two empty strings when absent.
 */
package beltarex.freemusic.gptubeplayer.module;

/**
 * One artist of the artists chart.
 */
public class ArtistBean {
    private String title;
    private String thumbnail;
    private String viewCount;

    public ArtistBean(String title, String thumbnail, String viewCount) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.viewCount = viewCount;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getViewCount() {
        return viewCount;
    }
}

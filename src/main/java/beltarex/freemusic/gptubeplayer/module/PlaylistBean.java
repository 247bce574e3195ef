/*
 * Mutable playlist record shared by the home feed sections and the stored and curated lists; its
 * field names match the keys used in the test feed and store documents (id, title, thumbnail,
 * description, update_date). Serializable lets it travel in Intent extras and Bundles.
 */
package beltarex.freemusic.gptubeplayer.module;

import java.io.Serializable;

/**
 * One playlist: from the home feed, Firestore or the bundled lists.
 */
public class PlaylistBean implements Serializable {
    private String id;
    private String title;
    private String thumbnail;
    private String description;
    private String type;
    private long update_date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The ordering key: the genres test expects the list highest value first, so values 3, 2, 1
     * give Jazz, Pop, Rock.
     */
    public long getUpdate_date() {
        return update_date;
    }
}

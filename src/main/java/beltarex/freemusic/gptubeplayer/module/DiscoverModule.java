package beltarex.freemusic.gptubeplayer.module;

import java.util.List;

/**
 * The home feed (discover_us.json): its sections, each a title and its playlists.
 */
public class DiscoverModule {
    private List<Section> sections;

    public List<Section> getSections() {
        return sections;
    }

    public static class Section {
        private String title;
        private List<PlaylistBean> playlists;

        public String getTitle() {
            return title;
        }

        public List<PlaylistBean> getPlaylists() {
            return playlists;
        }
    }
}

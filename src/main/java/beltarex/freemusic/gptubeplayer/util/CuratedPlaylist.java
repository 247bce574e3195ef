/*
 * Holds the bundled curated playlists as one constant JSON string.
 */
package beltarex.freemusic.gptubeplayer.util;

/**
 * The curated playlists bundled with the app; their thumbnails are assets.
 */
public class CuratedPlaylist {
    public static final String CURATED_DATA = "["
            + "{\"name\":\"Chill Vibes\",\"playlistId\":\"PLFgquLnL59alGJcdc0BEZJb2p7IgkL0Oe\",\"thumbnail\":\"curated_chill.png\",\"description\":\"Laid-back tracks to unwind\"},"
            + "{\"name\":\"Workout\",\"playlistId\":\"PLFgquLnL59akXOSfGCEbUOYhIefUfpHhy\",\"thumbnail\":\"curated_workout.png\",\"description\":\"High energy for the gym\"},"
            + "{\"name\":\"Focus\",\"playlistId\":\"PLFgquLnL59amH3S1LMyzzlhqLyyjKhDdT\",\"thumbnail\":\"curated_focus.png\",\"description\":\"Calm music to concentrate\"},"
            + "{\"name\":\"Party\",\"playlistId\":\"PLFgquLnL59anNXuf4XPeCDaFDhuEaXm0n\",\"thumbnail\":\"curated_party.png\",\"description\":\"Hits to get the party going\"}"
            + "]";
}

/*
 * Callbacks that adapters use to report taps on a playlist or on a section's view-all action.
 */
package beltarex.freemusic.gptubeplayer.home;

import beltarex.freemusic.gptubeplayer.module.PlaylistBean;

public interface IHomeListener {
    void onPlaylistItemClick(PlaylistBean bean);

    void onViewAllClick(String title);
}

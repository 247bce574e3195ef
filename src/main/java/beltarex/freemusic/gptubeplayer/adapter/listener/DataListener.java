package beltarex.freemusic.gptubeplayer.adapter.listener;

import java.util.List;

import beltarex.freemusic.gptubeplayer.module.ArtistBean;

/**
 * Told when the charts data has been read.
 */
public interface DataListener {
    void success(List<ArtistBean> artistBeans);
}

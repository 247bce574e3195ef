package beltarex.freemusic.gptubeplayer.admediation;

/**
 * Callbacks of one ad load.
 */
public interface AmListener {
    void success();

    void failed();

    void onAdClicked();

    void onAdClosed();
}

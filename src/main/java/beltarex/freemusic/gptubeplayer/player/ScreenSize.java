package beltarex.freemusic.gptubeplayer.player;

/**
 * Screen and system bar sizes in pixels, recorded by the splash screen.
 */
public class ScreenSize {
    public static int STATUS_BAR_HEIGHT;
    public static int NAVIGATION_HEIGHT;
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
}

package beltarex.freemusic.gptubeplayer.bus;

/**
 * Posted on the EventBus when the user turns out to come from Facebook.
 */
public class FBEvent {
}

package app.raltenia;

/**
 * Play direction of an animation (Playback$1 maps its constants).
 */
public class Playback {

    public enum Direction {
        FORWARD,
        REVERSE
    }
}

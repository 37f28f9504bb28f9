package bounce;

/**
 * Tag of an ad container whose ad opens after a delay (seconds), as the popup's bounceAdInfo says.
 */
public class BounceTag {

    public int delay;
}

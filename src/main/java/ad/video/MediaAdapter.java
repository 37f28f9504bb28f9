/*
 * Abstract base whose subclasses report through isReady whether their media can be used.
 */
package ad.video;

public abstract class MediaAdapter {
    public abstract boolean isReady();
}

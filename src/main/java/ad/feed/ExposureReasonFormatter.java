/*
 * Deprecated interface that adds nothing to VideoListener's callbacks.
 */
package ad.feed;

@Deprecated
public interface ExposureReasonFormatter extends VideoListener {
}

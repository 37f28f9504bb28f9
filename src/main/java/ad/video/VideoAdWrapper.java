/*
 * Implements VideoAdControl by forwarding a video listener to the NativeVideoBinder taken from a
 * MediaView. Listener and view may arrive in either order: setListener stores the listener and
 * passes it on when a binder exists, and bindMediaView re-applies a stored listener once the
 * binder is known.
 */
package ad.video;

import com.huawei.hms.ads.nativead.MediaView;

import media.AdData;
import media.VideoAdControl;

public class VideoAdWrapper implements VideoAdControl {
    private MediaView mediaView;
    private AdData adData;
    private NativeVideoBinder binder;
    private VideoAdControl.VideoAdListener listener;
    /**
     * Stays false when adData is null.
     */
    private boolean videoEnabled = false;

    public VideoAdWrapper(AdData adData) {
        this.adData = adData;
        if (adData != null) {
            this.videoEnabled = adData.isVideoEnabled();
        }
    }

    @Override
    public final void setListener(VideoAdControl.VideoAdListener videoAdListener) {
        this.listener = videoAdListener;
        if (this.binder != null) {
            this.binder.setVideoListener(videoAdListener);
        }
    }

    public final void bindMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
        // mediaView must be non-null; the binder it returns replaces any earlier one, and the
        // listener is re-applied to it.
        this.binder = mediaView.getMediaViewAdapter();
        if (this.listener != null) {
            setListener(this.listener);
        }
    }
}

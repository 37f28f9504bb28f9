/*
 * Binds a native ad to one of two views, a NativeVideoView and a NativeWindowImageView, showing
 * one and hiding the other according to the ad's creative type. setMediaAdapter is the entry
 * point: given a NativeMediaAdapter, it binds that adapter's native ad, caching its video info
 * and, for ads of type e, the configuration and video controller. setVideoListener translates the
 * video view's events into VideoAdListener calls and reports onStart once per playback. getView
 * returns whichever view bindAd made visible, or null until an ad is bound.
 */
package ad.video;

import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.NativeWindowImageView;

import media.NativeMediaAdapter;
import media.VideoAdControl;
import media.VideoController;

public class NativeVideoBinder {
    private NativeVideoView videoView;
    private NativeWindowImageView imageView;
    private INativeAd nativeAd;
    private VideoInfo videoInfo;
    private VideoController videoController;
    private NativeAdConfiguration adConfiguration;
    private MediaAdapter mediaAdapter;

    public NativeVideoBinder(NativeVideoView nativeVideoView, NativeWindowImageView nativeWindowImageView) {
        this.videoView = nativeVideoView;
        this.imageView = nativeWindowImageView;
    }

    /**
     * Dereferences nativeAd, so it may only run after bindAd has stored a non-null ad.
     */
    private boolean isVideoAd() {
        return this.nativeAd.getCreativeType() == 13 || this.nativeAd.getCreativeType() == 113;
    }

    private void bindAd(INativeAd iNativeAd) {
        // A null ad is ignored and leaves any earlier ad, cached fields and view visibility
        // unchanged.
        if (iNativeAd == null) {
            return;
        }
        this.nativeAd = iNativeAd;
        this.videoInfo = this.nativeAd.getVideoInfo();
        // Video info is refreshed for every ad, but configuration and controller are set only for
        // an e whose h() is non-null; otherwise they keep earlier values.
        if (this.nativeAd instanceof e) {
            this.adConfiguration = ((e) this.nativeAd).h();
            if (this.adConfiguration != null) {
                this.videoController = this.adConfiguration.ཛྷ();
            }
        }
        // Exactly one of the two views ends up visible, and getView returns that same view.
        if (isVideoAd()) {
            this.videoView.setVisibility(RelativeLayout.GONE);
            this.imageView.setVisibility(RelativeLayout.VISIBLE);
        } else {
            this.imageView.setVisibility(RelativeLayout.GONE);
            this.videoView.setVisibility(RelativeLayout.VISIBLE);
        }
    }

    public void setVideoListener(final VideoAdControl.VideoAdListener videoAdListener) {
        // Each call installs a new wrapper with its own firstStart flag set to true; the listener
        // must be non-null because every forwarded event calls it directly.
        this.videoView.setVideoEventListener(new NativeVideoView.VideoEventListener() {
            // Separates the first start of a playback, reported as onStart then onResume, from
            // restarts after a pause, reported as onResume only.
            public boolean firstStart = true;

            // Control panel and stop events are not forwarded.
            @Override
            public void onControlPanelHide(boolean z, int i) {
            }

            @Override
            public void onControlPanelShow(boolean z, int i) {
            }

            @Override
            public void onVideoComplete() {
                // Completion re-arms the flag, so a replay reports onStart again.
                this.firstStart = true;
                videoAdListener.onComplete();
            }

            @Override
            public void onVideoMute(boolean z) {
                videoAdListener.onMute(z);
            }

            @Override
            public void onVideoPause() {
                videoAdListener.onPause();
            }

            @Override
            public void onVideoStart() {
                // E.g. start, pause, start produces onStart, onResume, onPause, onResume.
                if (this.firstStart) {
                    videoAdListener.onStart();
                    this.firstStart = false;
                }
                videoAdListener.onResume();
            }

            @Override
            public void onVideoStop() {
            }
        });
    }

    public View getView() {
        // Null before any ad is bound, since isVideoAd would otherwise dereference a null ad.
        return this.nativeAd == null ? null : isVideoAd() ? this.imageView : this.videoView;
    }

    public void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
        // Any adapter is stored, but only a NativeMediaAdapter triggers binding; other adapters
        // leave the current ad and views as they were.
        if (mediaAdapter instanceof NativeMediaAdapter) {
            bindAd(((NativeMediaAdapter) mediaAdapter).getNativeAd());
        }
    }
}

/*
 * Adapts a QfqVideoCallback to AdResponseListener. Each response is forwarded, with its success
 * flag and message, to AdLoaderImpl.notifyVideoFinishAlt, and a skip registers this relay with
 * SdkHelper again.
 */
package app.video;

import ad.feed.AdResponseListener;
import ad.feed.SdkHelper;

import ad.loader.impl.AdLoaderImpl;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 视频播放响应转发
 */
public final class VideoResponseRelayThird implements AdResponseListener {

    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoResponseRelayThird(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        AdLoaderImpl.notifyVideoFinishAlt(callback, success, msg);
    }

    @Override
    public void onVideoSkip() {
        SdkHelper.registerListener(this);
    }
}

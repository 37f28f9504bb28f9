// Stand-in for the Noah video listener com.noah.api.delegate.IVideoLifeCallback (not served).
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onProgress(long current, long duration);

    void onVideoPause();

    void onVideoStart();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();
}

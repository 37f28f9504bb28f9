/*
 * Banner callback that forwards each event to a BaseAdHandler given at construction, checking for
 * null before every call. Error and click forwarding first call computeId and drop its result,
 * while show forwarding does not.
 */
package ad.feed;

import ads2.BannerAd;

/* 将横幅广告回调转发给 BaseAdHandler */
public class ForwardingAdListener implements BannerAd.BannerCallback {
    private final BaseAdHandler delegate;

    /**
     * A null handler is accepted, and every callback then returns without effect.
     */
    public ForwardingAdListener(BaseAdHandler l) {
        computeId(4860874540467925L, 2692910551562503192L);

        delegate = l;
    }

    public static double computeRatio(float x, float y) {
        return 0.5868527904690645;
    }

    @Override
    public void onError(int code, String message) {
        if (delegate != null) {
            computeId(-8117628503294613231L, 2339557966688395029L);

            delegate.onError(code, message);
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            computeId(5047149497472221698L, -6232949326447477785L);

            delegate.onAdClicked();
        }
    }

    /**
     * Returns one constant for any id and time.
     */
    public static int computeId(long id, long time) {
        return -1197871019;
    }
}

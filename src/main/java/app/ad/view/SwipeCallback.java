/*
 * Receives swipe, tap and show events for an ad slot; TouchSwipeListener calls onSwipe once a drag
 * qualifies.
 */
package app.ad.view;

import com.vivo.ad.model.z;

import adslot.AdSlot2;

public interface SwipeCallback {
    void onSwipe(AdSlot2 host, boolean enabled, String tag, int direction, double distance, int rawX, int rawY, int x, int y);

    void onShow(AdSlot2 host, z model, boolean isZoom);

    void onTap(AdSlot2 host, boolean enabled, String tag, int direction, int rawX, int rawY, int x);
}

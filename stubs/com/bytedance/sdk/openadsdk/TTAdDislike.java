// Stand-in for the Pangle dislike dialog com.bytedance.sdk.openadsdk.TTAdDislike (not served); the placeholder ads offer none.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}

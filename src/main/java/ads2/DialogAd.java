package ads2;

import android.app.Activity;

/**
 * 弹窗广告。
 */
public interface DialogAd {

    /** 拉取并展示弹窗。 */
    void show(Activity activity, int adId, String loadJson, DialogCallback dialogCallback);

    /** 关闭弹窗。 */
    void dismiss();

    /** 弹窗事件回调。 */
    public static interface DialogCallback {

        /** 弹窗关闭。 */
        void onDialogClose();

        /** 加载/展示错误。 */
        void onDialogError(String msg);

    }
}

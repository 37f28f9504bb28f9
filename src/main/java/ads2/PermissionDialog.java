package ads2;

import android.app.Activity;

/**
 * 弹窗。
 */
public interface PermissionDialog {

    /** 展示弹窗。 */
    void request(Activity activity, int transcodeType, String bizJson, PermissionCallback dialogCallback);

    /** 关闭弹窗。 */
    void dismiss();

    /** 弹窗事件回调。 */
    public static interface PermissionCallback {

        /** 弹窗关闭。 */
        void onDialogClose();

        /** 同意/拒绝。 */
        void onPermissionResult(String templateId, String result);
    }
}

/*
 * Shows a small overlay window at the bottom-left that displays an icon and finishes itself after
 * 5 seconds. NotificationPermissionDialog starts it shortly after opening the notification
 * settings screen. The window does not take focus and lets outside touches through, so the user
 * can keep working with whatever is behind it.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知开启引导浮窗
 */
public class NotificationGuideActivity extends BaseActivity {

    public static void start(Activity context) {
        Intent it = new Intent(context, NotificationGuideActivity.class);
        longStub();
        // NEW_TASK allows the start from any context, and EXCLUDE_FROM_RECENTS keeps this overlay
        // out of the recent-apps list.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(it);
    }

    @Override
    public int getThemeRes() {
        return 0;
    }

    @Override
    public boolean isOverlay() {
        return super.isOverlay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_guide;
    }

    private void dismiss() {
        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, and
        // NOT_FOCUSABLE keeps key input away from this window.
        params.flags |= (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        longStub();
        // -2 is WRAP_CONTENT for the height and -1 is MATCH_PARENT for the width, so the window is
        // a full-width strip.
        params.height = -2;
        params.width = -1;
        window.setAttributes(params);
        longStub();
        ImageView iv = findViewById(R.id.notification_large_icon);
        // The drawable is looked up by a runtime name, and the resulting id is set on the icon
        // view.
        int largeIconId = QfqResourceUtil.getDrawableId(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        iv.setImageResource(largeIconId);
        // The handler comes from BaseActivity. After 5000 ms dismiss() finishes the activity.
        handler.postDelayed(this::dismiss, 5000L);
    }

    public static long longStub() {
        return -493235922492455039L;
    }
}

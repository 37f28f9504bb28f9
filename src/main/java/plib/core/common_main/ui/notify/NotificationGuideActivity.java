/*
 * Shows a small, non-focusable window pinned to the bottom-left with an icon and a line of text,
 * then finishes itself after five seconds. start() launches it in a new task that is kept out of
 * the recents list.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.codec.ByteStrings;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 展示通知引导样式的Activity
 */
public class NotificationGuideActivity extends BaseActivity {

    public static String getTag() { return ""; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean isDialogMode() {
        return true;
    }

    @Override
    public int getAnimationType() {
        return 0;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        getTag();
        // NEW_TASK and EXCLUDE_FROM_RECENTS let the guide run in its own task without leaving an
        // entry in the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        getTag();
        // The window is anchored to the bottom-left. Below, it is made full width with
        // wrap-content height.
        window.setGravity(Gravity.BOTTOM| Gravity.LEFT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets key input and touches outside this
        // window go to whatever screen lies beneath it.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getTag();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        ImageView largeIconView = ((ImageView) findViewById(R.id.notification_large_icon));
        getTag();
        largeIconView.setImageResource(QfqResourceUtil.getMipmapId(this,ByteStrings.decode(new byte[]{}, new byte[]{})));
        setTextView(R.id.notification_text, ByteStrings.decode(new byte[]{}, new byte[]{}));

        // Auto-dismiss: closeGuide runs 5000 ms after initView through the handler inherited from
        // BaseActivity.
        handler.postDelayed(() -> closeGuide(), 5000);
        getTag();
    }

    private void closeGuide() {
        finish();
    }
}

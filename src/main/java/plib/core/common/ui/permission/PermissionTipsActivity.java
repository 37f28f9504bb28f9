/*
 * Shows a permission tip as a separate translucent activity, with title, message, layout and
 * dismiss behaviour passed through Intent extras built from a TipBuilder. A static weak reference
 * to the showing instance keeps at most one tip alive: show returns early while it is set, and
 * initViews finishes any second instance that still starts. A non-empty cache key makes a tip
 * one-time, since initViews stores true under it in MMKV and show skips keys already marked true.
 */
package plib.core.common.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import plib.core.common.R;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.permission.PermissionTipView;

public class PermissionTipsActivity extends BaseActivity {
    /**
     * Set in initViews and cleared by onDestroy or finishExisting; held weakly so the static field
     * does not keep a finished activity alive.
     */
    private static WeakReference<Activity> currentActivity;

    /**
     * Launches nothing when the builder or its activity is missing, a tip is already showing, or
     * the key is already marked as shown.
     */
    public static void show(PermissionTipView.TipBuilder tip) {
        if (tip == null) {
            return;
        }
        if (tip.getActivity() == null) {
            return;
        }
        if (currentActivity != null) {
            return;
        }
        if (!TextUtils.isEmpty(tip.getKey())) {
            boolean showed = MMKV.defaultMMKV().decodeBool(tip.getKey());
            if (showed) return;
        }
        tip.getActivity().startActivity(new Intent(tip.getActivity(), PermissionTipsActivity.class)
                .putExtra("layoutId", tip.getLayoutRes())
                .putExtra("title", tip.getTitle())
                .putExtra("message", tip.getMessage())
                .putExtra("cacheKey", tip.getKey())
                .putExtra("clickCancelable", tip.isDismissable()));
    }

    /**
     * Finishes the current tip if it is still alive and clears the reference either way, so a new
     * tip can show.
     */
    public static void finishExisting() {
        if (currentActivity != null) {
            Activity activity = currentActivity.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            currentActivity = null;
        }
    }

    @Override
    public int getLayoutId() {
        Intent intent = getIntent();
        // A value of 0 means no custom layout was given, so the default tip layout is used.
        int layoutId = intent != null ? getIntent().getIntExtra("layoutId", 0) : 0;
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public int getThemeId() {
        return 0;
    }


    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the reference only when it points to this instance, so a duplicate finishing
        // itself leaves the live tip's entry in place.
        if (currentActivity != null && currentActivity.get() == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Catches a second launch made before the first instance registered itself.
        if (currentActivity != null) {
            finish();
            return;
        }
        currentActivity = new WeakReference<>(this);
        View clickView = findViewById(android.R.id.content);
        // Defaults to dismissable when the extra is missing.
        if (clickView != null && getIntent().getBooleanExtra("clickCancelable", true)) {
            // When dismissable, a tap anywhere on the content closes the tip.
            clickView.setOnClickListener(this::onCloseClicked);
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            TextView textView = findViewById(R.id.tv_title);
            textView.setText(title);
        }
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            TextView textView = findViewById(R.id.tv_message);
            textView.setText(message);
        }
        String key = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(key)) {
            // Marked as shown once displayed, so later show calls with the same key do nothing.
            MMKV.defaultMMKV().encode(key, true);
        }
    }
}

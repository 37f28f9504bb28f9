/*
 * Decides whether to show a notification-permission prompt and shows it as a non-cancellable
 * overlay activity. showIfNeeded passes only when the context is non-null, the config is enabled,
 * the app id is non-empty and notifications are off. It then shows the prompt unless the date
 * string saved in MMKV equals today's. The grant button opens the app's notification settings,
 * then after 800 ms starts NotificationGuideActivity over them, and the dialog finishes either
 * way. The back key is swallowed, so only the two buttons close the dialog.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import app.splash.lifecycle.AppForegroundTracker;
import com.app.main.login.LoginManager;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import app.util.NotificationHelper;

import codec.StringDecoder;

import config.CoinConfigProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 通知权限温柔提示弹窗
 */
public class NotificationPermissionDialog extends BaseActivity {
    /**
     * MMKV key under which the date of the last prompt is stored as a formatted string.
     */
    private static final String lastPromptDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    //每天检测一次
    private static boolean wasPromptedToday() {
        // The decoded date pattern sets the period. The saved string is compared for equality, so
        // a second call within the same formatted date returns true.
        String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
        noOp();
        MMKV kv = MMKV.defaultMMKV();
        if (kv.contains(lastPromptDateKey)) {
            String last = kv.decodeString(lastPromptDateKey, "");
            // A match returns without writing anything.
            if (last.equals(today)) return true;
        }
        floatStub();
        // Today is recorded before the caller shows anything, so calling this method counts as
        // prompting for the day.
        kv.encode(lastPromptDateKey, today);
        return false;
    }

    public static void showIfNeeded(Context context) {
        if (context == null || !CoinConfigProvider.getInstance().isEnabled()) {
            floatStub();
            return;
        }
        if (TextUtils.isEmpty(LoginManager.getInstance().getConfig().getAppId())) return;
        //已开启通知，直接不弹窗提示
        if (NotificationHelper.areNotificationsEnabled2(context)) return;
        floatStub();
        //如果今天没提示过才提示
        if (!wasPromptedToday()) {
            Intent intent = new Intent(context, NotificationPermissionDialog.class);
            // startActivity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            floatStub();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from closing the dialog.
        if (KeyEvent.KEYCODE_BACK == keyCode)
        {
            return true;
        }
        noOp();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public int getThemeRes() {
        return 0;
    }

    private void closeDialog() {
        finish();
    }

    private void onGrantClicked() {
        // If notifications are already enabled, the dialog just finishes.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            if (getApplication() instanceof LifecycleObserver) {
                floatStub();
                // The application is added as an observer of AppForegroundTracker's lifecycle only
                // when it implements LifecycleObserver.
                AppForegroundTracker.get().getLifecycle().addObserver((LifecycleObserver) getApplication());
            }
            NotificationHelper.startPackageUidIntent(this);
            // The guide starts 800 ms later, after the settings screen has had time to open. The
            // posted callback still runs even though finish() is called right after.
            new Handler().postDelayed(this::openGuide, 800L);
        }
        floatStub();
        // The dialog closes on every grant click, whether or not settings were opened.
        finish();//关闭弹窗
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGrantClicked);
        noOp();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        // An impression statistic is sent each time the view is initialized.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    public static void noOp() {
    }

    public static float floatStub() {
        return 0.29629934F;
    }
}

/*
 * Prompts the user to enable notifications when they are off. showIfNeeded gates the prompt to
 * once per formatted date value stored in MMKV. It then launches the dialog either when one
 * meta-data key is present and the login config has an app id, or when another key and a channel
 * value exist and a fetched status is empty or matches a fixed string. The Go button opens the
 * system notification settings and, 800 ms later, starts NotificationGuideActivity over them. The
 * back key is disabled.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.app.main.login.LoginManager;

import com.tencent.mmkv.MMKV;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util.NotificationHelper;

import app.codec.ByteStrings;

import app.common.ChannelUtils;
import app.common.DateUtils2;
import app.common.NumberFormatter;

import config.CoinConfigProvider;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {

    public static float traceMark() { return 0.51833487F; }

    private void onGoClick() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            traceMark();
            NotificationHelper.startPackageUidIntent(this);
            // Posted before finish(); NotificationGuideActivity.start runs 800 ms after the
            // settings intent has been started.
            handler.postDelayed(() -> showNotificationGuide(), 800);
        }
        finish();
        traceMark();
    }

    private void showNotificationGuide() {
        // 弹出通知栏引导示例的Activity
        NotificationGuideActivity.start(this);
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean isDialogMode() {
        return true;
    }

    @Override
    public int getAnimationType() {
        return 0;
    }

    // <editor-fold defaultstate="collapsed" desc="启动">

    public static void showIfNeeded(Context context) {
        if (context == null) return;
        // Returns early when notifications are already on, so none of the MMKV or meta-data work
        // below runs.
        if (NotificationHelper.areNotificationsEnabled2(context)) return;
        traceMark();
        String nowFormatted = DateUtils2.getNowFormatted(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The stamp is written before any launch test. Even if neither path below launches, later
        // calls with the same formatted date return here without doing anything.
        if (!MMKV.defaultMMKV().decodeString(ByteStrings.decode(new byte[]{}, new byte[]{}), "").equals(nowFormatted)) {
            MMKV.defaultMMKV().encode(ByteStrings.decode(new byte[]{}, new byte[]{}), nowFormatted);
            boolean metaPos = false;
            boolean metaCoin = false;
            try {
                traceMark();
                // Reads the meta-data attached to the androidx.startup InitializationProvider
                // entry of this package. If the lookup throws, the exception is printed and both
                // flags stay false, so nothing launches.
                ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                Bundle data = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
                if (data != null) {
                    metaCoin = data.containsKey(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    traceMark();
                    metaPos = data.containsKey(ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                traceMark();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The first path has priority and returns, so the coin-data fetch below is skipped
            // whenever it launches.
            if (metaPos && !TextUtils.isEmpty(LoginManager.getInstance().getConfig().getAppId())) {
                launch(context);
                return;
            }
            traceMark();
            if (metaCoin && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, ByteStrings.decode(new byte[]{}, new byte[]{})))) {
                // Asynchronous path: the dialog launches only inside the callback, when the status
                // is empty or equals the fixed string. The captured context is used whenever the
                // callback runs.
                CoinConfigProvider.getDefault().fetchData(NumberFormatter.getMetaIntFromContext(context, ByteStrings.decode(new byte[]{}, new byte[]{})), (jsonStatus) -> {
                    if (TextUtils.isEmpty(jsonStatus) || ByteStrings.decode(new byte[]{}, new byte[]{}).equals(jsonStatus)) {
                        traceMark();
                        launch(context);
                    }
                });
            }
            traceMark();
        }
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
        // Activity context keeps the current task.
        if (!(context instanceof Activity)) {
            traceMark();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
    // </editor-fold>

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceMark();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 按返回键不做处理
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Fills the description text and wires Go and Close. The Close button is the only way out
        // besides Go, because the back key is consumed.
        setTextView(R.id.tv_desc, ByteStrings.decode(new byte[]{}, new byte[]{}));
        traceMark();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onGoClick());
        traceMark();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
    }
}

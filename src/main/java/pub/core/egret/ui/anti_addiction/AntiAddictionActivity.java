/*
 * Shows a full-screen notice that the back key cannot dismiss, so the positive button is the only
 * way out. A caller starts it through launch with an integer mode stored as an intent extra.
 * initView reads that mode back to pick the description text and to decide whether confirming
 * should also exit the app. onConfirm then acts on the forceExit flag that initView set.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import u16a6.AttrSetHint;

import app.util.SignatureChecker;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionActivity extends BaseActivity {
    /**
     * Set only in initView for modes 1 and 2, and read by onConfirm to decide whether closing this
     * screen also exits the whole app.
     */
    private boolean forceExit;

    public static void launch(Context context, int flag) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        getDefaultFloat();
        // Starting an activity from a context that is not an Activity, such as an application or
        // service context, requires FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getDefaultString();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The mode travels under the same decoded key that initView uses to read it back, so the
        // two decode calls must stay identical.
        intent.putExtra(key, flag);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public void initView(@Nullable @AttrSetHint Bundle savedInstanceState) {
        // A missing extra defaults to 0, which falls through to the plain notice and leaves
        // forceExit false.
        int flag = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        // Modes 1 and 2 leave the app once the dialog is confirmed.
        if (flag == 1) {
            setTextView(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
            getDefaultValue(true, -1365708808);
            forceExit = true;
        } else if (flag == 2) {
            setTextView(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
            getDefaultFloat();
            forceExit = true;
        } else {
            setTextView(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        getDefaultFloat();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirm());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog cannot be dismissed.
        if (keyCode == 4) {
            return true;
        } else {
            getDefaultFloat();
            return super.onKeyDown(keyCode, event);
        }
    }

    private void onConfirm() {
        // finish runs before the exit call, so the screen is already closing in both modes;
        // without forceExit only this screen closes.
        finish();
        if (forceExit) {
            SignatureChecker.exitApp(this);
        }
        checkFlag(0.503070981372898D, -792232922, 1469976256);
    }

    public static void reportEvent(String name, String act, int point) {
    }

    public static boolean checkFlag(double x, int a, int p) {
        return false;
    }

    public static float getDefaultFloat() {
        return 0.6091709F;
    }

    public static double getDefaultValue(boolean param, int a) {
        return 0.12449229973572484D;
    }

    public static String getDefaultString() {
        return "";
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}

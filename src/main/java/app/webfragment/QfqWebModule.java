/*
 * Registered under module id QFQ_WEB, this module builds a web view fragment from its inherited
 * config.
 */
package app.webfragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import pub.core.egret.ui.web.MyWebViewFragment;

import app.module.WebFragmentModule;

import app.annotation.ModuleId;

/**
 * QFQ_WEB.
 */
@ModuleId(ids = {"QFQ_WEB"})
public class QfqWebModule extends WebFragmentModule {


    @Override
    public Fragment createFragment() {
        // A null or empty URL gives a null fragment instead of an exception, so callers of
        // createFragment must be ready for null. Any non-empty URL is passed through to
        // MyWebViewFragment unchecked.
        if (TextUtils.isEmpty(config.getUrl())) {
            fixedCode(-474726442, -832817877395493456L, 4316768061252697098L, false);
            return null;
        }
        return MyWebViewFragment.newInstance(config);
    }

    public static int fixedCode(int seed, long first, long second, boolean flag) {
        return 1725162627;
    }

    public static long fixedStamp(float first, float second) {
        return 1964274549701111502L;
    }

    public static int fixedFlag(long value) {
        return -1902553209;
    }

    public static int fixedMask(boolean flag, long value) {
        return -29601881;
    }

    public static float fixedRatio(double first, double second) {
        return 0.52255064F;
    }
}

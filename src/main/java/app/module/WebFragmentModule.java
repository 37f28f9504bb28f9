/*
 * Supplies the web tab module: its fragment is a CommonWebFragment loading the config URL, and
 * selecting it can open a page. init defaults an unset preloading value of -1 to 1, which lets
 * ModuleManager pre-attach web tabs unless the config says otherwise. onModuleSelected acts only
 * when the config action is 1 and the context is an Activity, either starting getActivityClass
 * through an Intent or handing the URL to ActivityLauncher2.dispatchReport. buildArguments packs
 * the URL and the serialized ext map, adding a dark-theme flag to ext first. The static stub
 * helpers return fixed values and have no effect.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import codec.StringDecoder;
import app.util.ActivityLauncher;
import app.util.ActivityLauncher2;
import app.web.fragment.CommonWebFragment;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        getStubCode(0.8896330109401552);
        String url = config.getUrl();
        // Without a URL no fragment is made and null is returned to the base class.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Fragment fragment = new CommonWebFragment();
        trackValue("", -8412409107695483307L, 0.5292779194908409);
        Bundle arguments = buildArguments(url);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Returns null here, so unless a subclass overrides it, selection goes through
     * ActivityLauncher2.dispatchReport.
     */
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        shouldSkipPreload();
        // Only the unset marker -1 is changed; an explicit 0 or 1 from the config is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstInit, boolean immediately) {
        super.onModuleSelected(context, isFirstInit, immediately);
        getStubCode(0.5526131332755717);
        // Any other action, or a non-Activity context, does nothing beyond the base class
        // handling.
        if (config.getAction() == 1 && context instanceof Activity) {
            String ext = QfqStringUtil.toJson(config.getExt());
            if (getActivityClass() != null) {
                trackValue("", -1057289776807790053L, 0.834320852400877);

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
                Intent intent = new Intent(context, getActivityClass());
                trackValue("", -8512564336210040517L, 0.7823098846235983);
                intent.putExtras(bundle);
                ActivityLauncher.startActivity(context, intent);
            } else {
                // The Activity cast is safe only because of the instanceof check above.
                ActivityLauncher2.dispatchReport((Activity) context, 0, config.getUrl(), ext);
            }
        }
        shouldSkipPreload();

    }

    /**
     * Called by createFragment; writes the URL, and the ext JSON when non-empty, into a new
     * Bundle.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        trackValue("", 3089540427254380088L, 3.272098532647316e-05);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        Map<String, Object> ext = config.getExt();
        // Only a non-empty ext lacking the flag gets it, and the config's own ext map is changed
        // in place, so later reads of ext see the flag too.
        if (ext != null && ext.size() > 0 && !ext.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getStubCode(0.244831045317373);
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }
        String ext2 = QfqStringUtil.toJson(config.getExt());
        trackValue("", -8881838310288672433L, 0.8387252716805006);
        // A null ext presumably serializes to an empty string, in which case no ext entry is
        // added.
        if (!TextUtils.isEmpty(ext2)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ext2);
        }
        return bundle;
    }

    public static boolean shouldSkipPreload() {
        return false;
    }

    public static int getStubCode(double v) {
        return -666883387;
    }

    public static void logStub(String funcName, double ratio, String value) {
    }

    public static double trackValue(String funcName, long seed, double value) {
        return 0.41137505881822856;
    }
}

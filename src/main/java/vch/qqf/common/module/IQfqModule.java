package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One page of the bottom tabs, built from its QfqModuleConfig.
 */
public interface IQfqModule {

    /**
     * Module name → class, filled by the generated module loaders.
     */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /**
     * Names of the activities over which no splash ad is shown.
     */
    List<String> splashWhiteList = new ArrayList<>();

    QfqModuleConfig getConfig();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    /**
     * Adds the module's page to the activity, hidden when {@code hide}.
     */
    void attachFragment(Context context, boolean hide);

    void onModuleSelected(Context context, boolean selected, boolean fromUser);

    /**
     * Reports that the module's tab was shown, by a click when {@code fromUser}.
     */
    void statistics(boolean fromUser);

    boolean isShowing();

    Fragment getFragment();
}

package pub.core.egret.ui.setting;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The settings tab.
 */
@ModuleId(ids = {"QFQ_SETTING"})
public class UserSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }
}

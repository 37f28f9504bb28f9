package pub.core.egret.ui.egret;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The game tab: its page is the fragment that carries the game view.
 */
@ModuleId(ids = {"QFQ_EGRET"})
public class EgretModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return EgretFragment.newInstance();
    }
}

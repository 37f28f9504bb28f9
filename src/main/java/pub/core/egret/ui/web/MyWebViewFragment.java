package pub.core.egret.ui.web;

import app.module.WebFragmentModule;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The H5 page of a web tab module.
 */
public class MyWebViewFragment extends BaseWebViewFragment {

    /**
     * A page for the module's url, with the arguments web tab modules give their pages.
     */
    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        WebFragmentModule module = new WebFragmentModule();
        module.init(null, config);
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(module.buildArguments(config.getUrl()));
        return fragment;
    }
}

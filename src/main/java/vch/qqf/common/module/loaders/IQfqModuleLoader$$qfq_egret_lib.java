package vch.qqf.common.module.loaders;

import java.util.Map;

import app.webfragment.QfqWebModule;
import pub.core.egret.ui.egret.EgretModule;
import pub.core.egret.ui.setting.UserSettingModule;
import vch.qqf.common.module.IQfqModule;

/**
 * The module registry of the egret lib, as its annotation processor would generate it: one entry
 * per module class the lib declares, under each of its {@code @ModuleId} ids.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        moduleMap.put("QFQ_WEB", QfqWebModule.class);
        moduleMap.put("QFQ_EGRET", EgretModule.class);
        moduleMap.put("QFQ_SETTING", UserSettingModule.class);
    }
}

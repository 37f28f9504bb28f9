package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * The module registry of the egret lib, as its annotation processor would generate it: one entry
 * per module class the lib declares. The lib in this project declares none (its tabs are built by
 * ModuleManager's fallback), so nothing is put.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
    }
}

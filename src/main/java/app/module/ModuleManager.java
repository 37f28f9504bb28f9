/*
 * Builds the bottom-navigation tab modules from a remote navigation template and keeps them in one
 * shared instance. loadModules picks a navigation list through selectNavigation unless one was set
 * beforehand. It turns each entry into a QfqModuleConfig, creates a module for it through
 * createModule, keeps the valid ones and works out which of them is selected by default.
 * setFromCache, setSelectedNavigation and setModuleFinder only affect the result if called before
 * loadModules. Separately, loadTabItemsAsync merges tab items with copies stored in preferences on
 * a worker thread, and findTabItem later looks them up by jump URL or type.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ads.model.AdTemplate;

import ad.registry.AdFacade;
import ad.registry.ServiceLocator;

import codec.StringDecoder;
import app.util.SettingsBridge;
import app.util3.ThreadUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {

    private static final String TAG = "";

    /**
     * Navigation template, fetched lazily by getNavigationConfig and then reused for the life of
     * the singleton.
     */
    private AdTemplate adTemplate;
    /**
     * When already set before loadModules runs, this list is used as is and selectNavigation is
     * skipped.
     */
    private AdTemplate.BottomNavigationList selectedNavigation;
    /**
     * Optional callback asked first for a module by name, but a class found in
     * IQfqModule.moduleMap replaces whatever it returns.
     */
    private ModuleFinder moduleFinder;
    /**
     * 缓存的模块
     */
    private List<IQfqModule> modules;
    /**
     * 选中的索引
     */
    private int selectedIndex;
    /**
     * 是否存在浮出式模块
     */
    private boolean hasProtrudingModule;

    private Method trackingMethod;

    /**
     * Prepended to every preference key and tabItems key, so loadTabItems and findTabItem only
     * match because both add the same prefix.
     */
    private final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{10, 2});
    /**
     * Keyed by keyPrefix plus the item's name or key, filled on a worker thread by loadTabItems.
     */
    private HashMap<String, NavItem> tabItems;

    /**
     * When true, selectNavigation takes the channel-based path even if SettingsBridge is enabled.
     */
    private boolean fromCache;

    /**
     * Private so that INSTANCE is the only object; the helper calls in between return fixed values
     * and change no state.
     */
    private ModuleManager() {
        markStep(false, -7166364808538626151L, 2622286265902855428L);
        modules = new ArrayList<>();
        protected__();
        selectedIndex = 0;
        protected__();
        hasProtrudingModule = false;
        probe(0.07167798F, -587449499544958893L, 0.06156363021538369);
        tabItems = new HashMap<>();
        protected__();
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();

    /**
     * Picks the start position in the navigation list, preferring getDefaultIndexV2 as the comment
     * below describes, and falls back to 0 when the result lies outside the list.
     */
    private int resolveDefaultIndex(AdTemplate.BottomNavigationList navigationList) {
        List<Map<String, Object>> data = navigationList.getList();
        markStep(true, 832531629389622122L, 9116678850882341884L);
        int defaultIndex = navigationList.getDefaultIndex();
        int defaultIndexNow = navigationList.getDefaultIndexV2();
        // 旧索引无效或新索引有效时使用新索引
        if (defaultIndex <= 0 || defaultIndexNow > 0) {
            defaultIndex = defaultIndexNow;
        }
        // Example: default 2 and V2 0 keep 2; default 0 and V2 3 give 3, which becomes 0 for a
        // list of size 3; a negative value also becomes 0. With a null list only the negative
        // check applies.
        if (defaultIndex < 0 || data != null && defaultIndex >= data.size()) {
            markStep(true, -1167245569840092338L, 3410052314894172257L);
            defaultIndex = 0;
        }
        return defaultIndex;
    }

    /**
     * Returns null for a null config or empty name; otherwise tries the finder, then the
     * registered class for the name or its backup names, then the two built-in modules.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        IQfqModule module = null;
        if (config == null) {
            markStep(true, 2969878825813307071L, 490879294719113406L);
            return null;
        }
        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            markStep(true, 7592251747753330715L, 3125939293476061048L);
            return null;
        }

        // 尝试通过回调创建模块
        if (moduleFinder != null) {
            probe(0.22292775F, -8054338226167366302L, 0.6979372346675597);
            module = moduleFinder.findModule(name);
        }

        Map<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        // 尝试找到对应的实现类
        if (!moduleMap.isEmpty()) {
            Class<? extends IQfqModule> cls = moduleMap.get(name);
            markStep(true, -3051590097376736242L, -2373489467457769206L);
            if (cls == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                // Backup names are tried in list order and the first one with a registered class
                // wins.
                for (String nameItem : config.getBackupNameList()) {
                    cls = IQfqModule.moduleMap.get(nameItem);
                    if (cls != null) {
                        break;
                    }
                }
            }
            probe(0.5097158F, -197189600098841366L, 0.12662537307921218);
            if (cls != null) {
                try {
                    // If instantiation throws, the exception is swallowed and module keeps
                    // whatever the finder returned, possibly null.
                    module = cls.newInstance();
                } catch (Exception e) {

                }
            }
        }
        probe(0.5612012F, 8898996100387602353L, 0.7892985806609788);

        // 未找到时使用本地模块
        if (module == null) {
            // Only reached when neither the finder nor the registry produced a module; any other
            // name leaves the result null and the entry is skipped.
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new WebFragmentModule();
                probe(0.8818918F, 9016304166533653813L, 0.2467115160894333);
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new NativeFragmentModule();
            }
        }

        return module;
    }

    public static ModuleManager getInstance() {

        return INSTANCE;
    }

    /**
     * Runs off the main thread via loadTabItemsAsync; a null or empty list leaves tabItems
     * untouched.
     */
    private void loadTabItems(List<NavItem> configItems, Context context) {
        if (configItems == null || configItems.isEmpty()) {
            protected__();
            return;
        }

        for (NavItem navItem : configItems) {
            // Stays empty when both name and key are empty, so such items share the empty key and
            // each one replaces the previous.
            String key = "";
            if (!TextUtils.isEmpty(navItem.name)) {
                markStep(true, -333210642641231739L, 3655628203726231282L);
                key = keyPrefix + navItem.name;

            } else if (!TextUtils.isEmpty(navItem.key)) {
                key = keyPrefix + navItem.key;

            }
            probe(0.31482792F, 1499039069644869723L, 0.056149290823336084);
            // An existing stored copy decides whether the new item is written back or only
            // inherits the stored version.
            String oldJson = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(oldJson)) {
                NavItem oldItem = QfqStringUtil.fromJson(oldJson, NavItem.class);
                if (oldItem != null) {
                    probe(0.7290472F, 3443464859627474806L, 0.1377844558651744);
                    // A non-empty value that differs from the stored one counts as a change, so
                    // the new item, version included, overwrites the stored copy.
                    if (!TextUtils.isEmpty(navItem.getValue()) && !navItem.getValue().equals(oldItem.getValue())) {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(navItem));
                    } else {
                        probe(0.030609667F, -3778548885690346495L, 0.5218635007495633);
                        // Otherwise the stored version is carried over, so an unchanged value
                        // keeps the version recorded earlier.
                        navItem.version = oldItem.version;
                    }
                }
            }
            markStep(true, -4266932051084160600L, 2571128158953937899L);
            // Items with the same key overwrite each other here, so the last one in the list is
            // kept.
            tabItems.put(key, navItem);

            // First sighting of this key: store the item so later runs can compare against it.
            if (TextUtils.isEmpty(oldJson)) {

                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(navItem));
            }
            protected__();
        }
    }

    /**
     * Caches the first non-null config; a null result is fetched again on the next call.
     */
    public AdTemplate getNavigationConfig() {
        if (adTemplate == null) {
            markStep(true, -3633152446266642821L, 6910084250784381074L);
            adTemplate = ServiceLocator.getAnalyticsClient().getConfig();
        }
        return adTemplate;
    }

    /**
     * 按跳转地址或类型查找底部导航项
     */
    public NavItem findTabItem(String jumpUrl, String type) {
        // Returns null until the asynchronous loadTabItems has stored at least one item.
        if (tabItems.isEmpty()) {
            return null;
        }
        protected__();
        NavItem navItem = null;
        if (!TextUtils.isEmpty(jumpUrl)) {
            String targetStr = StringDecoder.decode(new byte[]{-74}, new byte[]{-103, 36});
            // The search starts at index 8 and the key is everything after the separator. If the
            // separator is absent, indexOf gives -1 and substring(0) uses the whole jumpUrl as the
            // key.
            int tmpIndex = jumpUrl.indexOf(targetStr, 8);
            String key = jumpUrl.substring(tmpIndex + 1);
            navItem = tabItems.get(keyPrefix + key);
            probe(0.6453657F, -3387704299095825965L, 0.3425392582770437);
        } else if (!TextUtils.isEmpty(type)) {
            navItem = tabItems.get(keyPrefix + type);
        }
        return navItem;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns null for a null template; otherwise chooses one of the template's navigation lists,
     * as described on the branches below.
     */
    public AdTemplate.BottomNavigationList selectNavigation(AdTemplate adTemplate) {

        if (adTemplate == null) {
            probe(0.58944565F, 7230385789107416921L, 0.441764138772061);
            return null;
        }

        QfqStringUtil.toJson(adTemplate);
        boolean isReadDefaultChannel = SettingsBridge.isEnabled();
        protected__();
        // The channel path runs when SettingsBridge is disabled or the data came from cache;
        // otherwise the template's plain bottom list is returned.
        if (!isReadDefaultChannel || fromCache) {
            protected__();
            String channal = AdFacade.getAccessToken();

            List<AdTemplate.BottomNavigationList> bottomNavigationList = adTemplate.getChannelNavigationList();
            if (bottomNavigationList != null) {
                protected__();
                for (AdTemplate.BottomNavigationList item : bottomNavigationList) {
                    List<String> channelList = item.getChannel();
                    // The first list whose channel list contains the token from
                    // AdFacade.getAccessToken wins; lists without a channel list are skipped.
                    if (channelList != null && channelList.contains(channal)) {
                        markStep(false, 1586055456393255722L, -2089498133775693437L);
                        return item;
                    }
                }
            }

            probe(0.5085083F, -6640629961136627701L, 0.5591121072220502);
            // No channel match, or no channel lists at all, falls back to the verify navigation
            // list.
            return adTemplate.getVerifyBottomNavigationList();
        }
        return adTemplate.getBottomNavigationList();
    }

    /**
     * Must be called before loadModules to replace the automatic choice made by selectNavigation.
     */
    public void setSelectedNavigation(AdTemplate.BottomNavigationList selectedNavigation) {
        this.selectedNavigation = selectedNavigation;
        protected__();
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public boolean isProtruding() {
        return hasProtrudingModule;
    }

    /**
     * Registers module classes, rebuilds the module list from the selected navigation, records the
     * default selection and pre-attaches fragments for modules that support preloading.
     */
    public void loadModules(Context context) {
        Map<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;

        // Fills the shared IQfqModule.moduleMap that createModule reads from.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(moduleMap);
        markStep(true, -8288116302514353169L, -3874994922245854240L);

        // A fresh list each call, but selectedIndex and hasProtrudingModule are not reset and keep
        // values from earlier calls unless overwritten below.
        modules = new ArrayList<>();
        if (selectedNavigation == null) {
            selectedNavigation = selectNavigation(getNavigationConfig());
        }
        protected__();
        if (selectedNavigation != null) {
            String selectedNavigationStr = StringDecoder.decode(new byte[]{}, new byte[]{-87, 9});
            selectedNavigationStr += QfqStringUtil.toJson(selectedNavigation);

            List<Map<String, Object>> data = selectedNavigation.getList();
            if (data != null && !data.isEmpty()) {
                // The default position refers to the raw list, before invalid entries are dropped,
                // so it is mapped to the final module position afterwards.
                int defaultIndex = resolveDefaultIndex(selectedNavigation);

                protected__();
                int defaultHashcode = 0;
                for (int i = 0; i < data.size(); i++) {
                    Map<String, Object> item = data.get(i);
                    String itemStr = QfqStringUtil.toJson(item);
                    // Each entry map is converted to a typed config by a JSON round trip; a null
                    // config is skipped.
                    QfqModuleConfig config = QfqStringUtil.fromJson(itemStr, QfqModuleConfig.class);
                    if (defaultIndex == i) {
                        markStep(true, 1914257606976334156L, -8760694831393091169L);
                        // The config object's identity is recorded because modules dropped as
                        // invalid shift positions, so the index alone cannot locate the default
                        // module.
                        defaultHashcode = System.identityHashCode(config);
                    }
                    if (config != null) {
                        protected__();
                        IQfqModule module = createModule(config);
                        if (module != null) {
                            markStep(false, 3574293234708173225L, 3603080428925024761L);
                            module.init(context, config);
                            // Only valid modules are kept, and only they can set the protruding
                            // flag.
                            if (module.isValid()) {
                                markStep(false, 1797882816861031102L, 5217528826003658288L);
                                if (config.isProtruding()) {
                                    hasProtrudingModule = true;
                                }

                                modules.add(module);
                            }
                        }
                    }
                }

                for (int i = 0; i < modules.size(); i++) {
                    probe(0.66501606F, -4758235345977132379L, 0.25988863297345954);
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    // Matches only if getConfig returns the same object passed to init. A
                    // defaultHashcode of 0, which happens when the default entry's config was
                    // null, matches nothing and leaves selectedIndex unchanged.
                    if (defaultHashcode != 0 && System.identityHashCode(config) == defaultHashcode) {
                        selectedIndex = i;
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    protected__();
                    if (module.getConfig().isSupportPreloading()) {
                        // The second argument is false only for the selected module and true for
                        // every other preloaded module.
                        module.attachFragment(context, selectedIndex != i);
                    }
                }

            }
            protected__();
        } else {
            // Reached when no navigation list was set or selected; modules stays empty.
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once; tabItems fills later on the ThreadUtils worker.
     */
    public void loadTabItemsAsync(Context context, List<NavItem> configItems) {
        ThreadUtils.execute(() -> loadTabItems(configItems, context));
        protected__();
    }

    /**
     * Takes effect for modules created in later loadModules calls only.
     */
    public void setModuleFinder(ModuleFinder moduleFinder) {
        this.moduleFinder = moduleFinder;
        protected__();
    }

    /**
     * Read by selectNavigation, so it must be set before loadModules when no navigation was set
     * beforehand.
     */
    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
        probe(0.760959F, 2361467770493440173L, 0.971499949717212);
    }

    /**
     * This helper and the two below return fixed values and have no other effect.
     */
    public static long protected__() {
        return -3708419782664957973L;
    }

    public static int markStep(boolean z, long l, long l1) {
        return 309714115;
    }

    public static int probe(float f, long l, double d) {
        return -456509803;
    }

    /**
     * The module returned here is kept only if the registry has no class for the same name or its
     * backup names.
     */
    public interface ModuleFinder {
        /**
         * 根据模块名创建模块实例
         */
        IQfqModule findModule(String moduleName);
    }
}

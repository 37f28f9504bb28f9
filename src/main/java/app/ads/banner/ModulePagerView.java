/*
 * Inflates R.layout.qfq_pager into a RelativeLayout and wraps the BottomTabLayout found there. Tab
 * selection, current page, page count and module lookups are all delegated to that tab bar. init
 * loads modules through the ModuleManager singleton and hands them to the tab bar, hiding the bar
 * when there is at most one module. Lookups by index, name or URL suffix return useful results
 * only after init has filled the tab bar.
 */
package app.ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.ads.R;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * tab页面
 */
public class ModulePagerView extends RelativeLayout
{
    /**
     * This is fetched once at construction and is the same instance returned to every caller of
     * getInstance.
     */
    private final ModuleManager moduleManager = ModuleManager.getInstance();
    /** TAB **/
    private final BottomTabLayout bottomTabView;

    public ModulePagerView(Context context)
    {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        // The tab bar is looked up once. If the layout lacks bottom_tab_view, every delegating
        // method throws a NullPointerException.
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public BottomTabLayout getBottomTabView()
    {
        return bottomTabView;
    }

    public void setOnTabSelectedListener(BottomTabLayout.OnTabSelectedListener listener)
    {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public BottomTabLayout.OnTabSelectedListener getOnTabSelectedListener()
    {
        return bottomTabView.getOnTabSelectedListener();
    }

    /**
     * 当前选中是第几页
     */
    public int getCurPageIndex()
    {
        return bottomTabView.getCurPageIndex();
    }

    /**
     * 一共有多少页
     */
    public int getPageSize()
    {
        return bottomTabView.getTabSize();
    }

    /**
     * 设置当前页
     */
    public void setCurPage(int position)
    {
        bottomTabView.setCurPosition(position);
    }

    public void init(Context context)
    {
        moduleManager.loadModules(context);
        List<IQfqModule> modules = moduleManager.getModules();
        // For a null list or a single module, the bar is hidden and the container's padding is
        // cleared.
        if (modules == null || modules.size() <= 1)
        {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // The list is fetched again rather than reusing modules, and it is passed on even when the
        // bar is hidden.
        bottomTabView.setData(moduleManager.getModules());
    }

    /**
     * 根据url后缀查找页的位置, 找不到返回-1
     */
    public int findPositionByUrlSuffix(String urlSuffix)
    {
        // A null or empty suffix returns -1 without scanning.
        if (TextUtils.isEmpty(urlSuffix)) return -1;
        int size = getPageSize();
        for (int i = 0; i < size; i++)
        {
            IQfqModule module = getModule(i);
            QfqModuleConfig config = module.getConfig();
            // The first matching index wins, and modules with an empty URL are skipped. A plain
            // endsWith test means suffix "home" matches both ".../home" and ".../myhome". Unlike
            // getModulePosition, a null config is not checked here.
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(urlSuffix)) return i;
        }
        return -1;
    }

    /**
     * 根据索引查找模块
     */
    public IQfqModule getModule(int index)
    {
        return bottomTabView.getModule(index);
    }

    /**
     * 根据path查找模块
     */
    public IQfqModule getModuleByName(String path)
    {
        return bottomTabView.findModuleByName(path);
    }

    /**
     * 某个模块的位置, 找不到时返回-1
     */
    public int getModulePosition(String path)
    {
        IQfqModule module = bottomTabView.findModuleByName(path);
        if (module == null) return -1;
        QfqModuleConfig config = module.getConfig();
        // The result is the config's getTmpPos value, not a scanned index. A missing module or a
        // null config gives -1.
        return config == null ? -1 : config.getTmpPos();
    }
}

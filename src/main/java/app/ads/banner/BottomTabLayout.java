/*
 * Builds a bottom tab bar from a list of modules, one inflated item view per module, and tracks
 * which tab is selected. setData reads the raised-height flag and the selected index from the
 * module manager, may switch to a non-clipping style from a module's extra config, then builds
 * each tab through addTab, createTabView and updateTabView. Clicks, selectTab and setCurPosition
 * all go through applySelection, which notifies the old and new modules, repaints both tabs, calls
 * the listener and clears that tab's badge and tip. Badges, version text and arrow tips are bound
 * when the window gains focus, until a tip popup first exists. Item view holders are cached by
 * index in tabViews and reused across setData calls.
 */
package app.ads.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.core.AppResources;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.DisplayUtils;
import app.util.SettingsBridge;

import codec.StringDecoder;

import app.ui2.ArrowTipPopup;

import app.module.NavItem;
import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabLayout extends LinearLayout
{
    /**
     * Modules backing the tabs, index-aligned with tabViews; starts as an empty list so getTabSize
     * returns 0 before setData.
     */
    private List<IQfqModule> modules;
    private int curPageIndex = 0; // 选中index
    /**
     * Holders keyed by tab index, filled lazily in createTabView and never cleared here, so a
     * second setData reuses the holders built earlier for the same indices.
     */
    private final SparseArray<TabViewHolder> tabViews;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Pixel height forced on this layout in onMeasure: 72dp when raised, 49dp otherwise.
     */
    private int tabHeight;
    private boolean useLargeHeight; // 是否使用加高的tab高度
    /**
     * Tip popups keyed by tab index; stays null until showTip first runs, and onWindowFocusChanged
     * treats that null as "badges not bound yet".
     */
    private SparseArray<ArrowTipPopup> tipViews;
    /**
     * Starts true; once a module's ext flag turns it false it stays false, which selects the
     * non-clipping item layout and the enlarged selected-tab sizing in updateTabView.
     */
    private boolean useDefaultStyle;


    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the container layout into this view; useLargeHeight is still false here, so the
     * height starts at 49dp until setData recomputes it.
     */
    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        modules = new ArrayList<>();
        tabViews = new SparseArray<>();
        useDefaultStyle = true;
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * 增加标签
     */
    public void addTab(int index) {
        // createTabView returns null for an index outside modules, in which case nothing is added.
        final TabViewHolder holder = createTabView(index);
        if (holder != null) {
            updateTabView(holder, index);
            addView(holder.rootView);
        }
    }

    /**
     * 绑定模块
     */
    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored, so the previous modules and tabs stay in place.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        // The height is recomputed before the tabs are rebuilt so the next onMeasure uses the new
        // value.
        this.useLargeHeight = ModuleManager.getInstance().isProtruding();
        this.curPageIndex = ModuleManager.getInstance().getSelectedIndex();
        updateTabHeight();

        this.modules = modules;
        // Only the views are removed; their holders stay cached in tabViews.
        this.removeAllViews();

        for (int i = 0; i < modules.size(); i++) {
            // 根据ext配置切换为不裁剪样式
            if (useDefaultStyle) {
                final Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    final Boolean flag = (Boolean) ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only an explicit false switches style, and only for tabs built from this
                    // point on: if module 2 carries it, tabs 0 and 1 were already inflated with
                    // the default layout while tabs 2 onward get the non-clipping one.
                    if (flag != null && !flag) {
                        // The cast needs this view to already have a ViewGroup parent, so setData
                        // must run after the bar is attached.
                        useDefaultStyle = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        Object color = ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (color != null) {
                            setBackgroundColor(Color.parseColor(String.valueOf(color)));
                        }
                    }
                }
            }

            // Only the initially selected module is notified, with fromUser false; statistics are
            // recorded only while the settings bridge is enabled.
            if (curPageIndex == i) {
                final IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (SettingsBridge.isEnabled()) {
                    module.statistics(false);
                }
            }

            // Records each module's position in this bar on its config.
            modules.get(i).getConfig().setTmpPos(i);

            addTab(i);
        }
    }

    /***
     * 设置当前选中模块，同时改变默认图片状态
     */
    public void setCurPosition(int position) {
        applySelection(position, false);
    }

    /**
     * 切换选中的模块
     */
    private void applySelection(int position, boolean fromUser) {
        // position must be a valid index into modules; there is no bounds check here, unlike
        // getModule.
        final IQfqModule module = modules.get(position);
        final QfqModuleConfig config = module.getConfig();
        // A tab with no title and no images is treated as blank and ignores selection entirely.
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }

        final boolean enabled = SettingsBridge.isEnabled();
        // action为1时不切换选中状态
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, fromUser);
            if (fromUser && enabled) {
                module.statistics(true);
            }
            return;
        }

        // 已选中
        if (curPageIndex == position) {
            return;
        }

        // 取消旧的选中，选中新的模块
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        // Repainting after the notification matters because updateTabView picks the selected or
        // normal look from module.isShowing(), not from curPageIndex.
        updateTabAt(curPageIndex);
        module.onModuleSelected(getContext(), true, fromUser);

        if (onTabSelectedListener != null) {
            // The listener fires before curPageIndex is updated, so getCurPageIndex called inside
            // the callback still returns the previous index.
            onTabSelectedListener.onTabSelected(position);
        }

        if (fromUser && enabled) {
            module.statistics(true);
        }
        updateTabAt(position);
        curPageIndex = position;

        // Clears the badge and tip of the newly selected tab and persists its nav item.
        refreshDot(position, config);
    }

    private void refreshDot(int position, QfqModuleConfig config) {
        final NavItem tabItem = ModuleManager.getInstance().findTabItem(config.getUrl(), config.getName());
        // Nothing happens unless a nav item exists for this module, is visible, and the module has
        // tab dots enabled.
        if (tabItem == null || !tabItem.visible || !config.isShowTabDot()) {
            return;
        }

        // 版本优先
        if (tabItem.version != null) {
            // The version is cleared on the same item object, so the JSON saved below no longer
            // carries it.
            setDotState(position, View.GONE);
            tabItem.version = null;
        }

        // 隐藏tip
        if (!TextUtils.isEmpty(tabItem.type)) {
            // With show false, showTip dismisses the popup and drops it from tipViews; if none
            // existed, one is created and dismissed at once.
            showTip(position, tabItem, false);
        }

        // 保存缓存
        if (tabItem.expanded) {
            // Falls back to the item's key when its name is empty; the stored entry key is a fixed
            // prefix plus this value.
            final String key = TextUtils.isEmpty(tabItem.name) ? tabItem.key : tabItem.name;
            QfqPreferencesUtil.putString(
                    getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key,
                    QfqStringUtil.toJson(tabItem)
            );
        }
    }

    /**
     * 显示/隐藏角标
     *
     * @param visibility tabDot的显示状态
     */
    public void setDotState(int index, int visibility) {
        // Only tabs whose holder has already been built are affected.
        final TabViewHolder view = tabViews.get(index);
        if (view != null) {
            // Cancelling on hide keeps a badge animation started in bindTabView from continuing on
            // a gone view.
            if (visibility != View.VISIBLE && view.dotView.getAnimation() != null) {
                view.dotView.getAnimation().cancel();
            }

            if (view.constraintSet != null) {
                // Every value other than VISIBLE, INVISIBLE included, becomes GONE; the change
                // applies only when the root is a ConstraintLayout, since constraintSet is null
                // otherwise.
                view.constraintSet.setVisibility(view.dotView.getId(),
                        visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
                view.constraintSet.applyTo((ConstraintLayout) view.rootView);
            }
        }
    }

    /**
     * 更新tab高度
     */
    private void updateTabHeight() {
        if (useLargeHeight) {
            tabHeight = DisplayUtils.dpToPx(getContext(), 72);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49);
        }
    }

    /**
     * 根据配置创建并初始化tabView
     */
    private TabViewHolder createTabView(int index) {
        // Out-of-range indices yield null, which addTab treats as "skip".
        if (index < 0 || index >= modules.size()) {
            return null;
        }

        final QfqModuleConfig config = modules.get(index).getConfig();
        // A cached holder is returned as is, even if the raised flag or style has changed since it
        // was inflated.
        final TabViewHolder tabViewHolder = tabViews.get(index);
        TabViewHolder holder = tabViewHolder;
        if (tabViewHolder == null) {
            View view;
            // The raised layout takes precedence over both the default and non-clipping layouts;
            // inflation does not attach, leaving addView to addTab.
            if (config.isProtruding()) {
                // 凸起
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (useDefaultStyle) {
                    view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_item_tab, this, false);
                } else {
                    // 不裁剪
                    view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabViewHolder(view);
            tabViews.append(index, holder);
        }

        return holder;
    }

    /**
     * 更新view中数据
     */
    private void updateTabAt(int index) {
        final TabViewHolder viewHolder = tabViews.get(index);
        if (viewHolder == null) {
            return;
        }

        updateTabView(viewHolder, index);
    }

    private void updateTabView(TabViewHolder viewHolder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }

        final IQfqModule module = modules.get(index);
        final QfqModuleConfig config = module.getConfig();
        final boolean useIconTint = config.isUseIconTint();

        String icon;
        // The module's own showing state decides the selected look, not curPageIndex.
        if (module.isShowing()) {
            icon = config.getSelectedImg();
            // The tint is cleared when tinting is off or a selected image exists; with tinting on
            // and no selected image, the normal image below is tinted with the selected color.
            if (!useIconTint || !TextUtils.isEmpty(icon)) {
                viewHolder.iconView.setImageTintList(null);
            } else {
                viewHolder.iconView.setImageTintList(
                        ColorStateList.valueOf(
                                parseColor(config.getSelectedColor())
                        )
                );
            }


            if (TextUtils.isEmpty(icon)) {
                icon = config.getNormalImg();
            }
            viewHolder.nameView.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            icon = config.getNormalImg();


            // Unselected tabs use the normal image, tinted with the normal color only when tinting
            // is enabled.
            viewHolder.iconView.setImageTintList(
                    useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null
            );

            viewHolder.nameView.setTextColor(parseColor(config.getNormalColor()));
        }

        // In the non-clipping style the selected tab grows to 66dp tall with 16dp text and a
        // 48x44dp icon; the others wrap their content (-2) with 12dp text and a 32dp square icon.
        if (!useDefaultStyle) {
            final ViewGroup.LayoutParams layoutParams = viewHolder.rootView.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = DisplayUtils.dpToPx(getContext(), 66);
                viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (viewHolder.constraintSet != null) {
                    viewHolder.constraintSet.constrainWidth(viewHolder.iconView.getId(), DisplayUtils.dpToPx(getContext(), 48));
                    viewHolder.constraintSet.constrainHeight(viewHolder.iconView.getId(), DisplayUtils.dpToPx(getContext(), 44));
                }
            } else {
                layoutParams.height = -2;
                viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                final int iconWidthHeight = DisplayUtils.dpToPx(getContext(), 32);
                if (viewHolder.constraintSet != null) {
                    viewHolder.constraintSet.constrainWidth(viewHolder.iconView.getId(), iconWidthHeight);
                    viewHolder.constraintSet.constrainHeight(viewHolder.iconView.getId(), iconWidthHeight);
                }
            }

            // Reassigning the params makes the height change take effect, and applyTo pushes the
            // new icon size into the ConstraintLayout.
            viewHolder.rootView.setLayoutParams(layoutParams);
            if (viewHolder.constraintSet != null) {
                viewHolder.constraintSet.applyTo((ConstraintLayout) viewHolder.rootView);
            }
        }

        QfqImageUtil.load(
                viewHolder.iconView,
                icon,
                0,
                0,
                0,
                AppResources.drawable.icon_default_tab
        );



        // 点击功能
        if (config.isProtruding()) {
            viewHolder.rootView.setBackgroundColor(0);
            viewHolder.iconView.setOnClickListener(v -> onIconClick(index, v));
            viewHolder.nameView.setOnClickListener(v -> onTextClick(index, v));
        } else {
            if (useDefaultStyle) {
                viewHolder.rootView.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            viewHolder.contentView.setOnClickListener(v -> onContentClick(index, v));
        }

        viewHolder.nameView.setText(config.getTitle());
    }

    private void onTextClick(int index, View v) {
        onTabClick(index);
    }

    private void onIconClick(int index, View v) {
        onTabClick(index);
    }

    private void onContentClick(int index, View v) {
        onTabClick(index);
    }

    /**
     * 点击回调
     */
    private void onTabClick(int index) {
        // Clicks pass fromUser true, so statistics(true) is recorded when the settings bridge is
        // enabled.
        applySelection(index, true);
    }

    /**
     * Empty or unparseable strings yield 0, a fully transparent color; "#FF0000" yields
     * 0xFFFF0000.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * withAnim is passed as fromUser, so true also records click statistics.
     */
    public void selectTab(int position, boolean withAnim) {
        applySelection(position, withAnim);
    }

    /**
     * Returns null instead of throwing for any index outside the list.
     */
    public IQfqModule getModule(int index) {
        if (null != modules && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }

        return null;
    }

    /**
     * Returns the first module whose config name equals moduleName, or null for an empty name or
     * no match.
     */
    public IQfqModule findModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }

        for (IQfqModule module : modules) {
            final QfqModuleConfig config = module.getConfig();
            if (config != null && moduleName.equals(config.getName())) {
                return module;
            }
        }

        return null;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    /**
     * The height is forced to exactly tabHeight whatever the parent offers; the width spec passes
     * through.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Binding repeats on every focus gain until showTip has created tipViews; if no tab has a
        // tip type, it reruns each time. The loop counter doubles as the holder key, matching the
        // 0..n-1 keys from setData.
        if (hasWindowFocus && null == tipViews) {
            for (int index = 0; index < tabViews.size(); index++) {
                final TabViewHolder holder = tabViews.get(index);
                bindTabView(index, holder);
            }
        }
    }

    private void bindTabView(int index, TabViewHolder holder) {
        final IQfqModule module = modules.get(index);
        final QfqModuleConfig config = module.getConfig();
        final NavItem tabItem = ModuleManager.getInstance().findTabItem(config.getUrl(), config.getName());

        if (holder != null && holder.rootView != null) {
            // Negative Z by index makes earlier tabs draw above later ones: tab 0 sits at 0, tab 2
            // at -2.
            holder.rootView.setZ(-index);
        }

        if (tabItem == null || !config.isShowTabDot()) {
            return;
        }

        // 版本
        if (tabItem.version != null) {
            // The version text is shown in the dot view, made visible through the constraint set.
            holder.dotView.setText(tabItem.version);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
            }

            // 图标
            if (!StringUtils.isEmpty(tabItem.icon)) {
                try {
                    // The item's icon is a drawable name; id 0 means not found and leaves the
                    // background unchanged, and lookup failures are only logged.
                    final int id = QfqResourceUtil.getDrawableId(getContext(), tabItem.icon);
                    if (id != 0) {
                        holder.dotView.setBackground(getResources().getDrawable(id));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 动画
            if (!StringUtils.isEmpty(tabItem.title)) {
                try {
                    // The item's title is used as an animation resource name and played on the
                    // dot.
                    final int id = QfqResourceUtil.getAnimId(getContext(), tabItem.title);
                    if (id != 0) {
                        final Animation animation = AnimationUtils.loadAnimation(getContext(), id);
                        if (animation != null) {
                            holder.dotView.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (holder.constraintSet != null) {
            // Selectable items get a dimension ratio with height 0 so the dot's height follows its
            // width; otherwise the ratio is cleared and the height wraps content.
            if (tabItem.selectable) {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), ConstraintSet.WRAP_CONTENT);
            }

            holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
        }

        // 显示tip
        if (!TextUtils.isEmpty(tabItem.type)) {
            // Posting on the dot view with a 500ms delay shows the tip after the tab has been laid
            // out.
            holder.dotView.postDelayed(() -> delayShowTip(index, tabItem), 500);
        }
    }

    private void delayShowTip(int index, NavItem tabItem) {
        showTip(index, tabItem, true);
    }

    /**
     * A popup is created lazily per index from the item's enabled flag and type text, and reused
     * afterwards, so later text is not picked up. Hiding removes it, so the next show builds a
     * fresh one.
     */
    public void showTip(int index, NavItem tabItem, boolean show) {
        final TabViewHolder holder = tabViews.get(index);
        if (holder == null) {
            return;
        }

        if (null == tipViews) {
            tipViews = new SparseArray<>();
        }

        ArrowTipPopup popup = tipViews.get(index);
        if (null == popup) {
            popup = new ArrowTipPopup(getContext(), tabItem.enabled).setText(tabItem.type);
            tipViews.put(index, popup);
        }

        if (show) {
            popup.show(holder.rootView);
        } else {
            popup.dismiss();
            tipViews.remove(index);
        }
    }

    /**
     * Holds the child views found by fixed ids in one item layout. The constraint set is cloned
     * once from the inflated root when it is a ConstraintLayout; later edits change this copy, and
     * applyTo pushes it back to the root.
     */
    public static class TabViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public View rootView;
        public ConstraintSet constraintSet;
        public TextView dotView;
        public View contentView;

        public TabViewHolder(View itemView) {
            rootView = itemView;
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            nameView = itemView.findViewById(AppResources.id.tv_name);
            contentView = itemView.findViewById(AppResources.id.content);
            dotView = itemView.findViewById(AppResources.id.view_dot);
            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) rootView);
            }
        }
    }

}

/*
 * Serves as a base fragment that inflates a layout into rootView, pads its toolbar for the status
 * bar, tracks whether the fragment is visible, and runs queued Runnables one at a time. Visibility
 * arrives from onResume, onPause, onHiddenChanged and setUserVisibleHint, all funnelled through
 * updateVisible into onFragmentVisible, which restarts the task queue. Tasks are posted on the
 * handler created in onCreateView, so enqueueTask needs the view created first. When
 * shouldObserveLoading returns true, the queue also waits for ReadyState to report ready. View
 * lookups go through rootView, so they return null before inflation and after onDestroy.
 */
package plib.core.common.ui.base_abstract;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import state.ReadyState;

import app.common.ScreenUtils;

import helper.ActivityStarter;
import helper.StringHelper;
import helper.TextViewHelper;

public abstract class BaseFragment extends Fragment implements ActivityStarter {

    /**
     * Last visibility passed to onFragmentVisible; queued tasks run only while it is true.
     */
    public boolean visible;
    public Handler handler;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Tasks run in insertion order; the head stays in the list while it runs and is removed only
     * by executeQueuedTask, which a task triggers through scheduleQueuedTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    public View rootView;
    /**
     * Stops runNextTask from being posted twice: processTaskQueue posts only when this is 0 and
     * sets it to 1 first.
     */
    private int queueState;//0 未执行，1 执行

    /**
     * Subclasses return true to hold the queue until ReadyState reports ready; observeLifecycle
     * and canRunNextTask both read this.
     */
    public boolean shouldObserveLoading() {
        return false;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * These ActivityStarter text and string methods pass this fragment to TextViewHelper or
     * StringHelper, which do the actual work.
     */
    @Override
    public TextView setTextView(int resId, CharSequence text) {
        return TextViewHelper.applyTextView(this, resId, text);
    }

    @Override
    public TextView setFormattedText(int resId, String format, Object... args) {
        return TextViewHelper.applyFormattedText(this, resId, format, args);
    }

    @Override
    public TextView setTextById(int tagId, String resourceKey) {
        return TextViewHelper.applyTextById(this, tagId, resourceKey);
    }

    @Override
    public TextView setTextResource(int viewId, int stringResId) {
        return TextViewHelper.applyTextResource(this, viewId, stringResId);
    }

    @Override
    public String formatString(boolean preferAlternate, String resourceKey, String fallback) {
        return StringHelper.formatString(this, preferAlternate, resourceKey, fallback);
    }

    @Override
    public String getStringRes(int resId) {
        return StringHelper.getStringRes(this, resId);
    }

    @Override
    public String formatMessage(String base, Object... args) {
        return StringHelper.formatMessage(this, base, args);
    }

    @Override
    public String resolveString(String resourceKey) {
        return StringHelper.resolveString(this, resourceKey);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public Resources getFragmentResources() {
        return getResources();
    }

    /**
     * Falls back to getContext() when no activity is attached, which then also returns null.
     */
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isFragmentGone();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);


        // The padding goes to the toolbar found by findToolbarView, or to rootView when neither
        // toolbar id exists in the layout.
        if (shouldApplyPadding() && isToolbarEnabled()) {
            addStatusBarPadding(findToolbarView());
        }
        // Created before the subclass hook, so tasks enqueued inside that hook can be posted.
        handler = new Handler();
        // The subclass hook runs after rootView is set, so findViewById already works inside it.
        onCreateView(savedInstanceState);
        observeLifecycle();
        return rootView;
    }


    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending runNextTask and executeQueuedTask post, so queued
            // work never runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        // From here on, findViewById and removeContentView see no root view.
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Drops the ReadyState observer that observeLifecycle registered for this view's lifecycle
        // owner.
        ReadyState.getInstance().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
    }

    /**
     * Overridable visibility callback; becoming visible restarts the queue, which stops posting
     * while the fragment is hidden.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;

        if (visible) {
            processTaskQueue();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    /**
     * Only a real change reaches onFragmentVisible, so onResume after setUserVisibleHint(true)
     * does not fire it twice.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(this.visible);
        }
    }

    public void finishRefresh() {
        if (swipeRefreshLayout != null) {
            // Re-enables pull-to-refresh, which initSwipeRefresh left disabled.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Appends the task and tries to start it; while the fragment is not visible the task waits
     * until onFragmentVisible(true) or ReadyState readiness calls processTaskQueue again.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        processTaskQueue();
    }

    public void addStatusBarPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        // Adds the status bar height on top of the existing top padding, so each further call
        // increases it again.
        targetView.setPadding(targetView.getPaddingStart(), targetView.getPaddingTop() + ScreenUtils.getStatusBarHeightFromContext(getActivity()), targetView.getPaddingEnd(),
                targetView.getPaddingBottom());
    }

    public void observeLifecycle() {
        if (shouldObserveLoading()) {
            ReadyState.getInstance().observe(getViewLifecycleOwner(), this::onStateReady);
        }
    }

    /**
     * Stops observing on the first true value and restarts the queue; false or null values are
     * ignored.
     */
    private void onStateReady(Boolean ready) {
        if (ready != null && ready) {
            ReadyState.getInstance().unobserve(getViewLifecycleOwner());
            processTaskQueue();
        }
    }

    /**
     * Example: with two tasks queued and queueState 0, the state becomes 1 and runNextTask is
     * posted 300 ms later; further calls before then post nothing.
     */
    public void processTaskQueue() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    // Drops the finished head task and moves on to the next one
    private void executeQueuedTask() {
        // Acts only while a run is in progress; after a blocked or throwing run queueState is 0
        // and the head is kept.
        if (queueState == 1) {

            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignore) {
                }

            }
            // Reset before processTaskQueue so that it can post the next task.
            queueState = 0;
            processTaskQueue();
        }
    }

    /**
     * A running task must call this when it is done; without it queueState stays 1 and no later
     * task is ever posted.
     */
    public void scheduleQueuedTask() {
        handler.postDelayed(this::executeQueuedTask, 100);
    }

    private void runNextTask() {
        if (canRunNextTask()) {
            try {
                // The head runs but stays in the list; if it throws, queueState is reset so the
                // same task is retried on the next processTaskQueue call.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
                return;
            }
        }

    }

    private boolean canRunNextTask() {
        // Requires visibility and a non-empty queue, plus readiness only when shouldObserveLoading
        // is true; any failure resets queueState so a later processTaskQueue can post again.
        if (visible && pendingTasks.size() > 0 && (!shouldObserveLoading() || ReadyState.getInstance().isReady())) {
            return true;
        }

        queueState = 0;
        return false;
    }

    public void removeContentView(View view) {
        // Casts rootView to ViewGroup, so the layout's root must be a container.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorId) {
        // Resolves the colour against the activity theme when one is attached, otherwise with no
        // theme.
        return getResources().getColor(colorId, (getActivity() == null ? null : getActivity().getTheme()));
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getArguments() == null) return null;
        // API 33 adds type-checked getters; older versions fall back to the untyped getter and an
        // unchecked cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, clazz);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    public <T extends Parcelable> T getParcelableArg(String key, Class<T> clazz) {
        if (getArguments() == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getParcelable(key, clazz);
        } else {
            return getArguments().getParcelable(key);
        }
    }


    public boolean isFragmentGone() {
        // True when any one of these holds, letting callbacks bail out once the host activity is
        // leaving.
        return !this.isAdded() || this.isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void startRefresh() {
        // Requires initSwipeRefresh to have found the layout first.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void initSwipeRefresh() {
        // Looks for R.id.swipeLayout inside rootView; the layout starts disabled until
        // finishRefresh enables it.
        if ((swipeRefreshLayout = findViewById(R.id.swipeLayout)) != null) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    public void cancelViewAnimation(View parent) {
        // Cancels the running animation and detaches it, so the view stops animating immediately.
        if (parent != null && parent.getAnimation() != null) {
            parent.getAnimation().cancel();
            parent.clearAnimation();
        }
    }

    public View findToolbarView() {

        // Prefers ll_toolbar, then view_toolbar, then rootView, so the result is null only before
        // inflation or after onDestroy.
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        return view == null ? rootView : view;
    }

    public ToolbarView setupToolbar(@Nullable String toolbarTitle, boolean isShowBackButton, @DrawableRes int iconResId) {
        // Returns null when the layout has no view_toolbar; otherwise the title is set even when
        // it is null.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            TextView tvTitle = toolbarView.getTitleTv();
            if (tvTitle != null) {
                tvTitle.setText(toolbarTitle);
            }
            if (isShowBackButton) {
                // The back icon delegates to the activity's onBackPressed.
                toolbarView.setNavigationIcon(iconResId, this::onBackClicked);
            }
        }
        return toolbarView;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null)
            toolbarView.setMenuItemClickListener(listener, resId);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only this fragment's inflated tree, not the host activity's views.
        return rootView != null ? rootView.findViewById(id) : null;
    }


}

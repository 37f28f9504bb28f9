package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 微信登录状态管理器
 * 保存微信登录开关状态，支持观察者模式通知状态变化
 */
public class WeChatLoginState {

    private static WeChatLoginState instance = new WeChatLoginState();

    /**
     * 微信登录开关状态，使用 LiveData 以支持生命周期感知的观察者
     */
    private final MutableLiveData<Boolean> enabledState;

    /**
     * 构造函数，初始值为空（视为未启用）
     */
    public WeChatLoginState() {
        enabledState = new MutableLiveData<>();
    }

    /**
     * 获取单例实例
     *
     * @return WeChatLoginState 单例实例
     */
    public static WeChatLoginState getInstance() {
        return instance;
    }

    /**
     * 检查微信登录功能是否已启用
     *
     * @return true 表示启用，false 表示禁用（未设置时为 false）
     */
    public boolean isEnabled() {
        return enabledState.getValue() != null ? enabledState.getValue() : false;
    }

    /**
     * 设置微信登录功能的启用状态
     *
     * @param enabled 是否启用微信登录功能
     */
    public void setEnabled(boolean enabled) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 处于主线程
            enabledState.setValue(enabled);
        } else {
            // 处于子线程
            enabledState.postValue(enabled);
        }
    }

    /**
     * 监听状态变化
     * 当微信登录状态改变时，调用传入的 Observer。
     *
     * @param owner    生命周期拥有者
     * @param observer 状态变化回调
     */
    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        enabledState.observe(owner, observer);
    }

    /**
     * 移除状态观察者
     *
     * @param owner 生命周期拥有者
     */
    public void removeStateObservers(LifecycleOwner owner) {
        enabledState.removeObservers(owner);
    }
}

package wechat;

import android.content.Context;
import android.text.TextUtils;

import com.app.main.login.LoginManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ads.config.AdSdkManager;
import app.util.ToastHelper;

/**
 * 微信支付回调（app.wxapi.WXEntryActivity）使用的 IWXAPI 与结果处理。
 */
public final class WxApiManager {

    private static final WxApiManager INSTANCE = new WxApiManager();

    private WxApiManager() {
    }

    public static WxApiManager getInstance() {
        return INSTANCE;
    }

    /** 按当前配置的微信 AppID 创建 IWXAPI；未初始化或没有 AppID 时返回 null。 */
    public IWXAPI getWxApi() {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null || LoginManager.getInstance().getConfig() == null) {
            return null;
        }
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        return TextUtils.isEmpty(appId) ? null : WXAPIFactory.createWXAPI(context, appId);
    }

    /** 失败时把微信返回的提示展示给用户。 */
    public void onAuthResult(boolean success, String code, String message) {
        Context context = AdSdkManager.getInstance().getContext();
        if (!success && context != null && !TextUtils.isEmpty(message)) {
            ToastHelper.showShortToast(context, message);
        }
    }
}

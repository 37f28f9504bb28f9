package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastHelper;

import codec.StringDecoder;

/**
 * 微信 API 客户端封装类
 * <p>
 * 功能：统一管理 {@link IWXAPI} 实例，负责 SDK 的初始化、授权请求发送及生命周期维护。
 * </p>
 * <p>
 * <b>设计模式</b>：缓存单个 SDK 实例，避免频繁创建。
 * </p>
 */
public class WeChatApiClient {

    /** 微信 API 实例 */
    private static IWXAPI api;

    /**
     * 发送授权请求
     * <p>
     * 触发微信客户端唤起授权页面，用户同意后返回授权码（code）。
     * </p>
     *
     * @param context 上下文
     * @param appId   微信 AppID
     */
    public static void sendAuthRequest(Context context, String appId) {
        IWXAPI api = createApi(context, appId);

        if (api != null) {
            // 注册到微信
            api.registerApp(appId);

            // 构造授权请求
            SendAuth.Req req = new SendAuth.Req();
            // scope 固定值
            req.scope = StringDecoder.decode(new byte[]{}, new byte[]{-33, -36});
            // state 由固定前缀和包名组成
            req.state = StringDecoder.decode(new byte[]{}, new byte[]{-95, -95})
                    + context.getPackageName();

            api.sendReq(req);
        }
    }

    /**
     * 获取 IWXAPI 实例
     * <p>
     * 采用懒加载策略，仅在首次调用时初始化实例。
     * 同时检查微信客户端是否安装，若未安装则给出提示且不缓存实例。
     * </p>
     *
     * @param context 上下文
     * @param wechatAppId 微信 AppID
     * @return 微信 API 实例，微信未安装时返回 null
     */
    public static IWXAPI createApi(Context context, String wechatAppId) {
        if (api == null) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wechatAppId, true);

            if (!iwxapi.isWXAppInstalled()) {
                ToastHelper.showShortToast(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }

            api = iwxapi;
            iwxapi.registerApp(wechatAppId);
        }

        return api;
    }

    /**
     * 打开指定的小程序
     *
     * @param context            上下文
     * @param wechatAppId        微信 AppID
     * @param miniProgramAppId   小程序的原始 ID（gh_ 开头）
     * @param path               小程序内部页面路径（如 "pages/index/index"），可为空
     */
    public static void launchMiniProgram(Context context, String wechatAppId, String miniProgramAppId, String path) {
        // 1. 获取 API 实例
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wechatAppId);

        // 2. 构造请求
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填写小程序的原始 ID
        req.userName = miniProgramAppId;
        // 填写跳转页面，若不需跳转指定页面可不填或填空
        req.path = path;
        // 正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

        // 3. 发送请求
        iwxapi.sendReq(req);
    }
}

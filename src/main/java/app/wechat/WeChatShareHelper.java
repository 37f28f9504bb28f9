package app.wechat;

import android.content.Context;

import app.module.ModuleManager;

/**
 * 微信分享助手 (单例模式)
 * <p>
 * 使用配置中的微信 AppID 调用 WeChatShareBase 的方法执行实际分享。
 * </p>
 */
public class WeChatShareHelper extends WeChatShareBase {

    private static volatile WeChatShareHelper instance;

    private WeChatShareHelper() {}

    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    instance = new WeChatShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 触发网页分享的总入口
     * <p>传入的 AppID 会被忽略，始终使用配置中的微信 AppID</p>
     *
     * @param context 上下文
     * @param appId   AppID（不使用）
     * @param scene   分享场景
     * @param title   标题
     * @param desc    描述
     * @param link    链接
     * @param imgUrl  图片 URL
     */
    @Override
    public void shareWebpage(
            Context context,
            String appId,
            int scene,
            String title,
            String desc,
            String link,
            String imgUrl) {
        String myAppId = ModuleManager.getInstance().getNavigationConfig().getWeChatAppID();
        super.shareWebpage(context, myAppId, scene, title, desc, link, imgUrl);
    }

    /**
     * 分享文本
     *
     * @param context 上下文
     * @param scene   分享场景
     * @param text    文本内容
     */
    public void shareText(Context context, int scene, String text) {
        String myAppId = ModuleManager.getInstance().getNavigationConfig().getWeChatAppID();
        super.shareWebpage(context, myAppId, scene, null, text, null, null);
    }
}

package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.app.main.login.LoginManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.util.AppEnvironment;
import app.util.ResourceHelper;
import app.util.ToastHelper;

import codec.StringDecoder;

/**
 * 微信分享基类
 * <p>
 * 功能：提供基础分享能力（纯 SDK 封装，不包含登录逻辑）。
 * 包含：文本、网页（带缩略图下载）、图片的分享实现。
 * </p>
 * <p>
 * 场景值：只有 {@link #SCENE_SESSION} 发送到会话，其余场景值均发送到朋友圈。
 * </p>
 */
public abstract class WeChatShareBase {
    public static final int SCENE_DEFAULT = SendMessageToWX.Req.WXSceneSession;
    /** 分享场景：会话 */
    public static final int SCENE_SESSION = 100;
    /** 分享场景：朋友圈 */
    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;
    public static final int SCENE_EXTRA = 200;

    /**
     * 缩略图标准尺寸 (像素)
     * <p>微信 API 限制缩略图大小不能超过 64KB，通常建议设置为 150x150</p>
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 辅助方法：构建网页分享的描述文本
     * 逻辑优先级: detail > title + content > content
     */
    public static String buildDescription(String title, String content, String detail) {
        String description = content;
        // 如果有 detail，优先用 detail
        if (!TextUtils.isEmpty(detail)) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{38, -100}) + detail
                    + StringDecoder.decode(new byte[]{}, new byte[]{-5, -111});
        }
        // 如果没有 detail 但有 title，拼接 title 和 content
        else if (!TextUtils.isEmpty(title)) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{26, -8}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{-23, 37}) + content;
        }
        return description;
    }

    /**
     * 加载默认缩略图
     * <p>策略：优先加载第一个资源，若不存在则降级加载第二个资源。</p>
     *
     * @param context 上下文
     * @return 压缩后的图片字节数组（用于 SDK），失败返回 null
     */
    private byte[] loadThumbnail(Context context) {
        // 1. 尝试获取首选图标资源
        int resourcesId = ResourceHelper.lookupIdentifier(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 2. 如果首选图标不存在，降级加载备用资源
        if (resourcesId == 0) {
            resourcesId = ResourceHelper.findResourceIdOrNull(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 3. 加载图片资源
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resourcesId);
        if (bmp == null) {
            return null;
        }

        // 4. 压缩并返回字节数组
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);

        // 5. 释放内存（尺寸相同时缩放返回的是原图，不能回收）
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        return bitmapToBytes(thumbBmp, true);
    }

    /**
     * 生成唯一事务 ID
     * <p>用于区分每次分享请求。</p>
     *
     * @param type 类型前缀 (可选)
     * @return 唯一字符串
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 发送分享请求 (核心分发方法)
     *
     * @param context   上下文
     * @param appId     微信 AppID (用于获取 API 实例)
     * @param msg       已构建好的媒体消息
     * @param scene     分享场景
     * @param type      分享类型标识
     */
    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String type) {
        // 如果没有设置缩略图，加载默认缩略图
        if (msg.thumbData == null) {
            msg.thumbData = loadThumbnail(context);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        // 将自定义场景值转换为 SDK 场景值
        req.scene = (scene == SCENE_SESSION)
                ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;

        IWXAPI api = WeChatApiClient.createApi(context,appId);
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * [辅助] 下载网络图片作为缩略图 (子线程执行)
     *
     * @param thumbUrl 图片 URL
     * @param msg      消息体
     * @param context  上下文
     * @param appId    AppID
     * @param scene    场景
     * @param type     类型
     */
    private void fetchThumbAndSend(String thumbUrl, WXMediaMessage msg, Context context, String appId, int scene, String type) {
        Bitmap thumbBmp = null;
        try {
            URL url = new URL(thumbUrl);
            InputStream is = url.openStream();
            thumbBmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 网络图片加载失败，降级使用默认本地图片
        if (thumbBmp == null) {
            msg.thumbData = loadThumbnail(context);
        } else {
            // 压缩图片
            Bitmap realThumb = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            // 尺寸相同时缩放返回的是原图，不能回收
            if (realThumb != thumbBmp) {
                thumbBmp.recycle();
            }
            msg.thumbData = bitmapToBytes(realThumb, true);
        }

        // 直接在当前线程发送
        sendMessage(context, appId, msg, scene, type);
    }

    /**
     * 将 Bitmap 转换为 PNG 字节数组
     *
     * @param bmp      原图 Bitmap
     * @param isRecycle 是否回收原图
     * @return 字节数组
     */
    public byte[] bitmapToBytes(Bitmap bmp, boolean isRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);

        if (isRecycle) {
            bmp.recycle();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 分享网页或文本 (有缩略图 URL 时异步下载)
     *
     * @param context 上下文
     * @param appId   AppID
     * @param scene   分享场景
     * @param title   标题
     * @param content 内容摘要
     * @param url     跳转链接，为空时分享文本
     * @param thumb   缩略图 URL
     */
    public void shareWebpage(Context context, String appId, int scene, String title, String content, String url, String thumb) {

        // 1. 需要时先将描述文本拷贝到剪贴板并提示
        if (AppEnvironment.isClipboardShareEnabled()) {
            String text = buildDescription(title, content, url);
            if (TextUtils.isEmpty(text)) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // 拷贝到剪贴板
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // ClipData.newPlainText 的第一个参数是 label（标签），通常传 null
                ClipData clip = ClipData.newPlainText(null, text);
                // 设置主剪贴板
                clipboard.setPrimaryClip(clip);
            } else {
                // 兼容过老系统的API
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                clipboard.setText(text);
            }
            ToastHelper.showShortToast(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 2. 构建消息对象：有链接时为网页，否则为文本
        final WXMediaMessage msg;
        final String type;
        if (!TextUtils.isEmpty(url)) {
            msg = new WXMediaMessage(new WXWebpageObject(url));
            type = StringDecoder.decode(new byte[]{}, new byte[]{120, 114});
        } else {
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(content);
            type = StringDecoder.decode(new byte[]{}, new byte[]{122, 23});
        }
        msg.title = title;
        msg.description = content;

        // 3. 处理缩略图
        if (!TextUtils.isEmpty(thumb)) {
            // 创建子线程下载图片
            new Thread(() -> fetchThumbAndSend(thumb, msg, context, appId, scene, type)).start();
        } else {
            msg.thumbData = loadThumbnail(context);
            sendMessage(context, appId, msg, scene, type);
        }
    }

    /**
     * 分享图片 (Bitmap)
     *
     * @param context 上下文
     * @param bitmap  要分享的图片 Bitmap
     * @param scene   分享场景
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        // 1. 构建图片对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        // 2. 构建媒体消息
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 3. 生成缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumbBmp, true);

        // 4. 回收原图 bitmap (如果尚未回收)
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        // 5. 发送
        sendMessage(context, LoginManager.getInstance().getWeChatAppId(context), msg, scene,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

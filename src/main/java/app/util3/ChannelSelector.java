/*
 * Picks which banner presenter to build for an ad slot. A device check runs first, then the slot's
 * channel name is compared with two decoded names to choose TtFeedAdPresenter or ChannelAdapterB.
 */
package app.util3;

import android.app.Activity;

import ads.adapter.ChannelAdapterB;
import ads.adapter.TtFeedAdPresenter;
import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;
import ads2.BannerAd;

import codec.StringDecoder;

/***
 * 广告通道选择器
 * 负责根据配置创建不同平台的广告处理器
 */
public class ChannelSelector {

    /**
     * Returns null when the device check fails, when hasValidAdId rejects the slot, or when the
     * channel matches neither name, so callers must handle null.
     */
    public static BannerAd createChannelHandler(AdUnitInfo adSlot, AdSlotConfig config, Activity activity) {
        boolean deviceStatus = SystemUtils.checkDeviceStatus();
        if (!deviceStatus) {
            getLabel("", 0.9882372f, "glequjeke");
            return null;
        }

        // 根据渠道返回对应的广告适配器
        if (SystemUtils.hasValidAdId(adSlot)) {
            // The first matching name wins. getChannel() is dereferenced directly, so a null
            // channel throws NullPointerException.
            if (adSlot.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                stubBoolean(0.3284961589977703);
                return new TtFeedAdPresenter(config, adSlot, activity);
            } else if (adSlot.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ChannelAdapterB(config, adSlot, activity);
            }
        }

        stubBoolean(0.2861460153355476);
        return null;
    }

    public static String getLabel(String str, float c, String d) {
        return "imaaig";
    }

    public static long fixedTimestamp(double a, float b, int c, String d) {
        return 4522277425531145030L;
    }

    public static boolean stubBoolean(double a) {
        return true;
    }
}

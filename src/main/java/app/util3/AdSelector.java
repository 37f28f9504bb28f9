/*
 * Picks the ad unit ID and channel for a placement code and ad type from the remote config held by
 * AdSdkManager. getAd tries global splash and reward overrides first, then an optional switch to a
 * source channel, then the placement's united-ID flags or its weighted priority, and finally
 * type-level priority and the global platform entries. Channel picks use either a weighted random
 * draw or a rotation cursor persisted through IndexStore, and multi-ID unit strings are indexed by
 * a stored per-channel, per-type position. The class also keeps MMKV counters for types 4 and 5,
 * picks an alternate channel or a probabilistic style, and overlays a DigitCounterView on a banner
 * or on the top activity's window.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.raltenia.DigitCounterView;
import ads.config.AdSdkManager;
import ads.model.AdConfig;
import ads.model.MediaConfig;
import ads.model.AdUnitInfo;
import ads.model.ChannelSplash;
import app.manager.ActivityStackManager;
import app.util.DisplayUtils;
import codec.StringDecoder;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * 广告方法
 */
public class AdSelector {
    // ==================== 广告门面 ====================

    /**
     * 获取广告配置（主要方法）
     */
    public static AdUnitInfo getAd(String position, int types) {
        // 1. 获取全局广告
        AdUnitInfo post = getGlobalSplash(types);
        // Global overrides come before any config lookup: getGlobalSplash answers only for type 1
        // and getGlobalAd only for types 1 and 4, so every other type falls through to the
        // config-driven steps below.
        if (post != null) return post;

        AdUnitInfo post2 = getGlobalAd(types);
        if (post2 != null) return post2;

        // 2. 获取配置
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getConfigModel();
        // Every later step reads the config model, so without it no unit can be chosen and null is
        // returned.
        if (config == null) return null;

        // 3. switch 位
        int so_sw = config.getSwitchTo();
        // When switchTo equals 1, the source channel's unit is tried first and its source tag is
        // replaced by a decoded constant before returning; a null from getSourceAd lets selection
        // continue normally.
        if (so_sw == 1){
            AdUnitInfo source = getSourceAd(types);
            if (source != null) {
                source.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return source;
            }
        }

        // 4. 策略分发
        AdConfig.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getConfigModel().getPosition(), position);
        AdUnitInfo meta = null;

        if (positionBean != null) {
            // Top_unEnable is tested before Csj_unEnable, so when both are positive only the first
            // united ID is tried; a null from buildUnitedAd is returned as it is, with no fallback
            // to priority selection.
            if (positionBean.getTop_unEnable() > 0) {
                meta = buildUnitedAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                meta = buildUnitedAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                meta = selectByPriority(positionBean, types);
            }
        } else {
            // With no placement entry, the global united-enable flags gate a platform ad per type.
            // Because of the else-if, when top flags exist but disable this type, the csj flags
            // are never consulted.
            if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getTop_unEnable() != null) {
                if (isEnabled(types, AdSdkManager.getInstance().getConfigModel().getTop_unEnable())) {
                    meta = buildPlatformAd(types, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getCsj_unEnable() != null) {
                if (isEnabled(types, AdSdkManager.getInstance().getConfigModel().getCsj_unEnable())) {
                    meta = buildPlatformAd(types, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Any miss in the global branch falls back to the type-level priority list.
            if (meta == null) meta = selectByType(types);
        }

        return meta;
    }

    /**
     * 获取信息流位置的统一ID广告
     */
    public static AdUnitInfo getPositionAd(String position, int types) {
        // Only feed requests (type 0) get a united ID here, and only from a placement whose own
        // type is also 0.
        if (types != 0) return null;

        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getConfigModel();
        if (config == null) return null;

        AdConfig.PositionBean bean = findPosition(AdSdkManager.getInstance().getConfigModel().getPosition(), position);
        if (bean != null && bean.getType() == 0) {
            return buildUnitedAd(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 按指定渠道获取广告，位置未配置时使用全局平台配置
     */
    public static AdUnitInfo getChannelAd(String position, String channel, int types) {
        // An empty channel returns null before the config is even read.
        if (TextUtils.isEmpty(channel)) return null;
        if (AdSdkManager.getInstance().getConfigModel() == null) return null;

        AdConfig.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getConfigModel().getPosition(), position);
        // When the placement exists, only its per-channel unit strings are used; a null result
        // there is not retried against the global platform list.
        if (positionBean != null) {
            return selectFromPosition(positionBean, channel, types);
        }
        return selectPlatformAd(channel, types);
    }

    // ==================== 策略选择 ====================

    /**
     * 按广告类型的优先级配置选择平台，再选广告单元
     */
    private static AdUnitInfo selectByType(int types) {
        // Takes the first priority entry whose type matches; with none configured for this type
        // there is nothing to choose from.
        AdConfig.PriorityBean currentTypePriority = findPriority(AdSdkManager.getInstance().getConfigModel().getPriority(), types);
        if (currentTypePriority == null) return null;

        // The cursor key is a decoded prefix followed by the type number, so each ad type rotates
        // through its own newPriority list independently.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + types;
        String selectCID = nextPriorityChannel(currentTypePriority, key);
        // A null here means either the rotation is exhausted or the current code had no name in
        // getTypeName; in the second case the cursor has still advanced, and the weighted draw is
        // used this time.
        if (selectCID == null) {
            // 加权随机
            HashMap<String, String> map = priorityWeights(currentTypePriority);
            selectCID = randomKey(map);
        }
        // randomKey gives null only for an empty weight map; an empty channel name is rejected too
        // before any platform lookup.
        if (selectCID == null || selectCID.equals("")) return null;
        return selectPlatformAd(selectCID, types);
    }

    /**
     * 按位置的 priority2020 权重选择平台
     */
    private static AdUnitInfo selectByPriority(AdConfig.PositionBean bean, int types) {
        AdUnitInfo post;
        // priority2020 holds per-placement channel weights, used in place of the type-level
        // priority list.
        AdConfig.PriorityBean priority2020 = bean.getPriority2020();

        if (priority2020 != null) {
            HashMap<String, String> config = priorityWeights(priority2020);
            String selectCID = randomKey(config);

            String selectUnitID = null;
            int CSJRenderType = 0;
            if (selectCID != null) {
                // Each branch pairs the placement's unit string for that channel with its matching
                // render type; a channel matching none of them leaves selectUnitID null and the
                // render type at 0.
                if (selectCID.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    selectUnitID = pickAdUnit(selectCID, bean.getCsj(), types);
                    CSJRenderType = bean.getCsjRenderType();
                } else if (selectCID.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    selectUnitID = pickAdUnit(selectCID, bean.getGdt(), types);
                    CSJRenderType = bean.getGdtRenderType();
                } else if (selectCID.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CSJRenderType = bean.getOfficialRenderType();
                    selectUnitID = pickAdUnit(selectCID, bean.getOfficial(), types);
                } else if (selectCID.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CSJRenderType = bean.getKsRenderType();
                    selectUnitID = pickAdUnit(selectCID, bean.getKs(), types);
                } else if (selectCID.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CSJRenderType = bean.getOwRenderType();
                    selectUnitID = pickAdUnit(selectCID, bean.getOw(), types);
                }
            }

            // For the two channels tested here, an AdUnitInfo is built even when selectUnitID is
            // null, so the caller can receive an object whose unit ID is null; the other channels
            // fall back to the global platform entry when the placement has no unit.
            if (selectCID != null && (selectCID.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || selectCID.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                post = new AdUnitInfo(selectUnitID, selectCID, CSJRenderType);
            } else {
                if (selectUnitID == null) {
                    // If selectCID is null because the weight map was empty, String.equals(null)
                    // is false for every platform, so selectPlatformAd returns null.
                    post = selectPlatformAd(selectCID, types);
                } else {
                    post = new AdUnitInfo(selectUnitID, selectCID, CSJRenderType);
                }
            }
        } else {
            // 位置未配置优先级时按类型选择
            post = selectByType(types);
        }

        // Board token and description are copied only when boardName is set, unlike
        // selectFromPosition and buildUnitedAd, which copy each field on its own.
        if (!SystemUtils.isNullOrEmpty(bean.getBoardName()) && post != null) {
            if (!SystemUtils.isNullOrEmpty(bean.getBoardName())) post.setAdModuleName(bean.getBoardName());
            if (!SystemUtils.isNullOrEmpty(bean.getBoardToken())) post.setAdModule(bean.getBoardToken());
            if (!SystemUtils.isNullOrEmpty(bean.getDesc())) post.setDesc(bean.getDesc());
        }
        return post;
    }

    /**
     * 选平台广告（从全局配置中根据平台CID和类型找到广告单元）
     */
    private static AdUnitInfo selectPlatformAd(String selectCID, int types) {
        // Takes the first platform whose channel equals selectCID; the unit strings and render
        // types come from that entry.
        List<AdConfig.PlatformBean> platformData = AdSdkManager.getInstance().getConfigModel().getPlatform();
        AdConfig.PlatformBean platformBean = null;
        if (platformData != null && platformData.size() > 0) {
            for (AdConfig.PlatformBean bean : platformData) {
                if (bean.getChannel().equals(selectCID)) {
                    platformBean = bean;
                    break;
                }
            }
        }
        if (platformBean == null) return null;

        AdUnitInfo post = null;
        // Each case reads the unit string and the render type for that ad type. For example, type
        // 2 with banner string "a" gives AdUnitInfo("a", selectCID, bannerRenderType). Type 6 and
        // codes outside 0 to 5 and 7 have no case and give null.
        switch (types) {
            case 0:
                post = new AdUnitInfo(pickAdUnit(selectCID, platformBean.getFeed(), types), selectCID, platformBean.getFeedRenderType());
                break;
            case 1:
                post = new AdUnitInfo(pickAdUnit(selectCID, platformBean.getSplash(), types), selectCID, platformBean.getSplashRenderType());
                break;
            case 2:
                post = new AdUnitInfo(pickAdUnit(selectCID, platformBean.getBanner(), types), selectCID, platformBean.getBannerRenderType());
                break;
            case 3:
                post = new AdUnitInfo(pickAdUnit(selectCID, platformBean.getInteraction(), types), selectCID, platformBean.getInteractionRenderType());
                break;
            case 4:
                post = new AdUnitInfo(pickAdUnit(selectCID, platformBean.getReward(), types), selectCID, platformBean.getRewardRenderType());
                break;
            case 5:
                post = new AdUnitInfo(pickAdUnit(selectCID, platformBean.getFullscreen(), types), selectCID, platformBean.getFullscreenRenderType());
                break;
            case 7:
                post = new AdUnitInfo(pickAdUnit(selectCID, platformBean.getInteractionfull(), types), selectCID, platformBean.getInteractionfullRenderType());
                break;
        }
        return post;
    }

    // ==================== 平台分发 ====================

    /**
     * 按指定平台从位置配置中选广告单元
     */
    private static AdUnitInfo selectFromPosition(AdConfig.PositionBean bean, String cid, int types) {
        String selectUnitID = null;
        int CSJRenderType = 0;
        AdUnitInfo post = null;

        // The decoded constant is the receiver of equals, so a null cid matches nothing and the
        // result is null. The dk branch leaves the render type at 0.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cid)) {
            selectUnitID = pickAdUnit(cid, bean.getCsj(), types);
            CSJRenderType = bean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cid)) {
            selectUnitID = pickAdUnit(cid, bean.getGdt(), types);
            CSJRenderType = bean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cid)) {
            selectUnitID = pickAdUnit(cid, bean.getDk(), types);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cid)) {
            selectUnitID = pickAdUnit(cid, bean.getOfficial(), types);
            CSJRenderType = bean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cid)) {
            selectUnitID = pickAdUnit(cid, bean.getKs(), types);
            CSJRenderType = bean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cid)) {
            selectUnitID = pickAdUnit(cid, bean.getOw(), types);
            CSJRenderType = bean.getOwRenderType();
        }

        // Null is returned when the channel is unknown or its unit string is empty, so board
        // fields are only attached to a real unit.
        if (selectUnitID != null) {
            post = new AdUnitInfo(selectUnitID, cid, CSJRenderType);
            if (!SystemUtils.isNullOrEmpty(bean.getBoardName())) post.setAdModuleName(bean.getBoardName());
            if (!SystemUtils.isNullOrEmpty(bean.getBoardToken())) post.setAdModule(bean.getBoardToken());
            if (!SystemUtils.isNullOrEmpty(bean.getDesc())) post.setDesc(bean.getDesc());
        }
        return post;
    }

    /**
     * 按平台CID从全局配置中取广告单元（渲染类型为 0）
     */
    public static AdUnitInfo buildPlatformAd(int types, String cid) {
        // Unlike selectPlatformAd, the raw unit string is used without splitting through
        // pickAdUnit, and the render type is fixed at 0.
        AdConfig.AdConfigModel configMmap = AdSdkManager.getInstance().getConfigModel();

        AdConfig.PlatformBean bean = null;
        if (configMmap != null && configMmap.getPlatform() != null && configMmap.getPlatform().size() > 0) {
            List<AdConfig.PlatformBean> platformData = AdSdkManager.getInstance().getConfigModel().getPlatform();
            for (AdConfig.PlatformBean singerBean : platformData) {
                if (singerBean.getChannel().equals(cid)) {
                    bean = singerBean;
                    break;
                }
            }
        }

        AdUnitInfo post = null;
        // A missing platform, an empty unit string or an unlisted type all give null.
        if (bean != null){
            if (types == 4){
                if (!SystemUtils.isNullOrEmpty(bean.getReward())){
                    post = new AdUnitInfo(bean.getReward(), cid, 0);
                }
            } else if (types == 0) {
                if (!SystemUtils.isNullOrEmpty(bean.getFeed())){
                    post = new AdUnitInfo(bean.getFeed(), cid, 0);
                }
            } else if (types == 3) {
                if (!SystemUtils.isNullOrEmpty(bean.getInteraction())){
                    post = new AdUnitInfo(bean.getInteraction(), cid, 0);
                }
            } else if (types == 5) {
                if (!SystemUtils.isNullOrEmpty(bean.getFullscreen())){
                    post = new AdUnitInfo(bean.getFullscreen(), cid, 0);
                }
            } else if (types == 1) {
                if (!SystemUtils.isNullOrEmpty(bean.getSplash())){
                    post = new AdUnitInfo(bean.getSplash(), cid, 0);
                }
            }  else if (types == 2) {
                if (!SystemUtils.isNullOrEmpty(bean.getBanner())){
                    post = new AdUnitInfo(bean.getBanner(), cid, 0);
                }
            }  else if (types == 7) {
                if (!SystemUtils.isNullOrEmpty(bean.getInteractionfull())){
                    post = new AdUnitInfo(bean.getInteractionfull(), cid, 0);
                }
            }
        }
        return post;
    }

    /**
     * 构建统一ID广告
     */
    public static AdUnitInfo buildUnitedAd(AdConfig.PositionBean bean, String cid) {
        // Only two decoded channel names map to united IDs (top_un and csj_un); any other cid
        // leaves aid null and returns null.
        if (SystemUtils.isNullOrEmpty(cid)) return null;

        String aid = null;
        if (cid.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            aid = bean.getTop_un();
        } else if (cid.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            aid = bean.getCsj_un();
        }

        AdUnitInfo post = null;
        if (!SystemUtils.isNullOrEmpty(aid)) {
            post = new AdUnitInfo(aid, cid, 0);
            if (!SystemUtils.isNullOrEmpty(bean.getBoardName())) post.setAdModuleName(bean.getBoardName());
            if (!SystemUtils.isNullOrEmpty(bean.getBoardToken())) post.setAdModule(bean.getBoardToken());
            if (!SystemUtils.isNullOrEmpty(bean.getDesc())) post.setDesc(bean.getDesc());
        }
        return post;
    }

    // ==================== 全局默认 ====================

    /**
     * 获取全局默认开屏广告/激励广告
     */
    public static AdUnitInfo getGlobalAd(int types) {
        // Only types 1 and 4 are served; the third constructor argument is the type number itself
        // rather than a render type from config, and the unit ID is passed through without an
        // emptiness check.
        MediaConfig model = AdSdkManager.getInstance().getMediaModel();
        if (model == null) return null;

        AdUnitInfo post = null;
        switch (types) {
            case 4:
                post = new AdUnitInfo(model.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
            case 1:
                post = new AdUnitInfo(model.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
        }
        return post;
    }

    /**
     * 获取全局默认开屏广告
     */
    public static AdUnitInfo getGlobalSplash(int types) {
        // The splash ID comes from the device-info model and is used for type 1 only; every other
        // type returns null.
        ChannelSplash deviceInfo = AdSdkManager.getInstance().getDeviceInfo();
        if (deviceInfo == null) return null;

        AdUnitInfo post = null;
        switch (types) {
            case 1:
                post = new AdUnitInfo(deviceInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
        }
        return post;
    }

    /**
     * 从全局平台配置中获取指定渠道的广告
     */
    public static AdUnitInfo getSourceAd(int types) {
        // channel is the decoded name used for the index lookup and stored in the result, while
        // the loop matches platforms against a separately decoded constant.
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfig.AdConfigModel sourceBean = AdSdkManager.getInstance().getConfigModel();
        AdUnitInfo post = null;

        if (sourceBean != null) {
            List<AdConfig.PlatformBean> sourceData = sourceBean.getPlatform();
            if (sourceData != null && !sourceData.isEmpty()){
                for (AdConfig.PlatformBean aBean : sourceData) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(aBean.getChannel())){
                        if (types == 4) {
                            post = new AdUnitInfo(pickAdUnit(channel, aBean.getReward(), types), channel, aBean.getRewardRenderType());
                        } else if (types == 1) {
                            post = new AdUnitInfo(pickAdUnit(channel, aBean.getSplash(), types), channel, aBean.getSplashRenderType());
                        } else if (types == 2) {
                            post = new AdUnitInfo(pickAdUnit(channel, aBean.getBanner(), types), channel, aBean.getBannerRenderType());
                        } else if (types == 3) {
                            post = new AdUnitInfo(pickAdUnit(channel, aBean.getInteraction(), types), channel, aBean.getInteractionRenderType());
                        } else if (types == 0) {
                            post = new AdUnitInfo(pickAdUnit(channel, aBean.getFeed(), types), channel, aBean.getFeedRenderType());
                        } else if (types == 5) {
                            post = new AdUnitInfo(pickAdUnit(channel, aBean.getFullscreen(), types), channel, aBean.getFullscreenRenderType());
                        }else if (types == 7) {
                            post = new AdUnitInfo(pickAdUnit(channel, aBean.getInteractionfull(), types), channel, aBean.getInteractionfullRenderType());
                        }
                        // The loop stops at the first matching platform even when the type has no
                        // branch, leaving post null.
                        break;
                    }
                }
            }
        }

        // The source tag is set only on a non-null result, so callers such as getAd can overwrite
        // it again.
        if (post != null) {
            post.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return post;
    }

    // ==================== 加权随机 ====================

    /**
     * 从 PriorityBean 提取平台权重 map，所有权重都未配置时使用默认权重
     */
    private static HashMap<String, String> priorityWeights(AdConfig.PriorityBean xBean) {
        // Two modes: if any of the seven weights is positive, only the positive ones enter the map
        // with their own values. For example, csj 3 and all others 0 gives a one-entry map holding
        // "3". Otherwise every non-negative weight enters with a decoded default string, which
        // randomKey must be able to parse as an integer.
        HashMap<String, String> x_map = new HashMap<>();
        boolean is_alpha = false;

        if (xBean.getCsj() > 0 || xBean.getGdt() > 0 || xBean.getDk() > 0 || xBean.getOfficial() > 0 || xBean.getTo() > 0 || xBean.getKs() > 0 || xBean.getOw() > 0) {
            is_alpha = true;
        }
        if (is_alpha) {
            if (xBean.getCsj() > 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), xBean.getCsj() + "");
            if (xBean.getGdt() > 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), xBean.getGdt() + "");
            if (xBean.getDk() > 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), xBean.getDk() + "");
            if (xBean.getOfficial() > 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), xBean.getOfficial() + "");
            if (xBean.getTo() > 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), xBean.getTo() + "");
            if (xBean.getKs() > 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), xBean.getKs() + "");
            if (xBean.getOw() > 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), xBean.getOw() + "");
        } else {
            if (xBean.getCsj() >= 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (xBean.getGdt() >= 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (xBean.getDk() >= 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (xBean.getOfficial() >= 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (xBean.getTo() >= 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (xBean.getKs() >= 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (xBean.getOw() >= 0) x_map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x_map;
    }

    /**
     * Puts weight + 1 copies of each key in a list and draws one uniformly, so weights 3 and 1
     * give 4 and 2 copies, that is probabilities 4/6 and 2/6, and a weight of 0 still gets one
     * copy. A null weight throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public static String randomKey(Map<String, String> map) {
        String result = null;
        if (map.size() > 0) {
            Set<String> keySet = map.keySet();
            List<String> keyList = new ArrayList<>();
            for (String key : keySet) {
                String weightNum = map.get(key);
                Objects.requireNonNull(weightNum);
                int weightInt = Integer.parseInt(weightNum);
                for (int i = 0; i <= weightInt; i++) {
                    keyList.add(key);
                }
            }
            Random random = new Random();
            // A negative weight adds no copies, so if every weight were negative the list would be
            // empty and nextInt(0) would throw IllegalArgumentException.
            int index = random.nextInt(keyList.size());
            result = keyList.get(index);
        }
        return result;
    }

    // ==================== 优先级调度 ====================

    private static String nextPriorityChannel(AdConfig.PriorityBean bd, String key) {
        // Returns newPriority[cursor] mapped through getTypeName and stores cursor + 1 under key.
        // With newPriority {2, 1}, the first call yields code 2's name and the second code 1's,
        // while the third and every later call get null because a cursor of 2 is not below length
        // 2. Nothing here resets the cursor.
        String mark = null;

        if (bd.getNewPriority() != null && bd.getNewPriority().length > 0) {
            int targetIndex = bd.getNewPriority().length;
            int currentIndex = IndexStore.getIndex(key);
            if (currentIndex < targetIndex) {
                mark = getTypeName(bd.getNewPriority()[currentIndex]);
                currentIndex++;
                IndexStore.saveIndex(key, currentIndex);
            }
        }
        return mark;
    }

    // ==================== 平台ID ====================

    /**
     * 按渠道获取平台ID
     */
    public static String getPlatformId(String platForm) {
        // Returns the id of the first platform whose channel equals platForm, or null when the
        // config, its platform list or a match is absent.
        AdConfig.AdConfigModel sourceBean = AdSdkManager.getInstance().getConfigModel();
        String result = null;
        if (sourceBean != null) {
            if (sourceBean.getPlatform() != null && sourceBean.getPlatform().size() > 0){
                List<AdConfig.PlatformBean> sourceData = sourceBean.getPlatform();
                for (AdConfig.PlatformBean aBean : sourceData) {
                    if (aBean.getChannel().equals(platForm)){
                        result = aBean.getId();
                        break;
                    }
                }
            }
        }
        return result;
    }

    // ==================== 广告单元 ====================

    private static String pickAdUnit(String selectCID, String unitStrings, int ADType){
        // Unit strings may hold several IDs joined by a decoded separator, and a string without it
        // is returned whole. Otherwise the stored index for this channel and type picks one,
        // clamped to the list: three IDs with stored index 5 give the third, a negative index
        // gives the first. split treats the separator as a regular expression.
        if (SystemUtils.isNullOrEmpty(unitStrings)) return null;
        String  selectUnitID = null;

        if (!unitStrings.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) return unitStrings;

        String[] args = unitStrings.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<String> listInts = Arrays.asList(args);

        if (listInts.size() > 0) {
            int arrIndex = loadIndex(selectCID, ADType);
            if (arrIndex < 0) arrIndex = 0;
            if (arrIndex >= listInts.size()) {
                arrIndex = listInts.size() - 1;
            }
            selectUnitID = listInts.get(arrIndex);
        }
        return selectUnitID;
    }

    // ==================== 索引管理 ====================

    private static int loadIndex(String key, int ADType){
        // The key is a decoded prefix plus channel plus type; an empty channel returns 0 without
        // touching storage. This class only reads this key and never writes it.
        if (SystemUtils.isNullOrEmpty(key)) return 0;
        String keys = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + ADType;
        int value = IndexStore.getIndex(keys);
        return value;
    }

    // ==================== 优先级 Bean 查找 ====================

    private static AdConfig.PriorityBean findPriority(List<AdConfig.PriorityBean> priority, int type) {
        // Linear search for the first priority entry with the given type; null when the list is
        // null, empty or has no match.
        AdConfig.PriorityBean bean = null;
        if (priority != null && priority.size() > 0) {
            for (final AdConfig.PriorityBean typeBean : priority) {
                if (typeBean.getType() == type) {
                    bean = typeBean;
                    break;
                }
            }
        }
        return bean;
    }

    /**
     * Linear search by placement code where the first match wins; null when the list is null,
     * empty or has no entry with that code.
     */
    private static AdConfig.PositionBean findPosition(List<AdConfig.PositionBean> data, String position) {
        AdConfig.PositionBean result = null;
        if (data != null && data.size() > 0) {
            for (final AdConfig.PositionBean positionBean : data) {
                if (positionBean.getCode().equals(position)) {
                    result = positionBean;
                    break;
                }
            }
        }
        return result;
    }

    // ==================== 统计 ====================
    public static int getDailyCount(int ADType) {
        // Only types 4 and 5 are counted, and any other type returns -1. MMKV returns 0 for a key
        // never written, and this class never resets the value.
        if (ADType != 5 && ADType != 4) return -1;
        final String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + ADType;
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeInt(key);
    }

    /**
     * Reads the current value and writes it back plus one, for example stored 3 becomes 4.
     * getDailyCount cannot return -1 here because the type is already known to be 4 or 5.
     */
    public static void incrementCount(int ADType){
        if (ADType == 5 || ADType == 4) {
            final String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + ADType;
            int count = getDailyCount(ADType);
            if (count >= 0) count++;
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(key, count);
        }
    }

    // ==================== 类型映射 ====================

    private static String getTypeName(int key){
        // Maps priority codes from newPriority to decoded channel names. Codes other than 1 to 5,
        // 8 and 10 give null, which makes selectByType fall back to the weighted draw.
        String post = null;
        switch (key) {
            case 1:
                post = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                post = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                post = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                post = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                post = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                post = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                post = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return post;
    }


    // ==================== 渠道与样式 ====================

    public static String pickChannel(String current) {
        // Returns a random channel other than current, chosen from three decoded channel names
        // found in the platform list; null when current is empty or no other channel qualifies.
        if (SystemUtils.isNullOrEmpty(current)) return null;
        List<String> ids = listOtherChannels(current);
        if (ids.size() == 0) return null;
        return randomPick(ids);
    }

    /**
     * Returns the placement's style for the given channel with a probability of rate percent; an
     * unknown placement, a null channel or an unlisted channel returns 0.
     */
    public static int getStyle(String key, String channel){
        int styleRate = 0;
        AdConfig.PositionBean beanPosition = findPosition(AdSdkManager.getInstance().getConfigModel().getPosition(), key);
        if (beanPosition != null && channel != null){
            int style;
            int rate;
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                style = beanPosition.getOriginalities().getCsjStyle();
                rate = beanPosition.getOriginalities().getCsj();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = beanPosition.getOriginalities().getGdtStyle();
                rate = beanPosition.getOriginalities().getGdt();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = beanPosition.getOriginalities().getDkStyle();
                rate = beanPosition.getOriginalities().getDk();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = beanPosition.getOriginalities().getOfficialStyle();
                rate = beanPosition.getOriginalities().getOfficial();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = beanPosition.getOriginalities().getToStyle();
                rate = beanPosition.getOriginalities().getTo();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = beanPosition.getOriginalities().getKsStyle();
                rate = beanPosition.getOriginalities().getKs();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = beanPosition.getOriginalities().getOwStyle();
                rate = beanPosition.getOriginalities().getOw();
            } else {
                style = 0;
                rate = 0;
            }
            // 按配置的百分比概率启用样式
            if (rate > 0 && rate > (int) (Math.random() * 100.0)) {
                // (int)(Math.random() * 100) is 0 to 99, so with rate 30 the style is chosen when
                // the draw is 0 to 29, that is 30 of 100 values; a rate of 100 or more always
                // chooses it.
                styleRate = style;
            }
        }
        return styleRate;
    }

    /**
     * Maps an ad type to its per-type enable flag, where a flag above 0 counts as enabled; types 6
     * and above 7 have no case and give false.
     */
    private static boolean isEnabled(int types, AdConfig.UnitedEnable enable) {
        boolean post = false;
        switch (types) {
            case 4:
                post = enable.getRewardEnable() > 0 ? true : false;
                break;
            case 0:
                post = enable.getFeedEnable() > 0 ? true : false;
                break;
            case 3:
                post = enable.getInteractionEnable() > 0 ? true : false;
                break;
            case 1:
                post = enable.getSplashEnable() > 0 ? true : false;
                break;
            case 5:
                post = enable.getFullscreenEnable() > 0 ? true : false;
                break;
            case 2:
                post = enable.getBannerEnable() > 0 ? true : false;
                break;
            case 7:
                post = enable.getInteractionfullEnable() > 0 ? true : false;
                break;
        }
        return post;
    }

    /**
     * Skips current and keeps only channels equal to one of three decoded constants, in
     * platform-list order; a channel listed twice appears twice and so doubles its chance in
     * randomPick.
     */
    private static List<String> listOtherChannels(String current) {
        List<String> post = new ArrayList<>();
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            if (AdSdkManager.getInstance().getConfigModel().getPlatform() != null && AdSdkManager.getInstance().getConfigModel().getPlatform().size() > 0){
                List<AdConfig.PlatformBean> platformData = AdSdkManager.getInstance().getConfigModel().getPlatform();
                for (AdConfig.PlatformBean singerBean : platformData) {
                    if (singerBean.getChannel().equals(current)) continue;
                    if (singerBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || singerBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || singerBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        post.add(singerBean.getChannel());
                    }
                }
            }
        }
        return post;
    }

    /**
     * nextInt(size) is always below size, so the bounds check never fails; an empty list would
     * make nextInt throw, which is why pickChannel checks the size first.
     */
    private static String randomPick(List<String> list) {
        String result = null;
        if (list.size() == 1) {
            result = list.get(0);
        } else {
            Random random = new Random();
            int index = random.nextInt(list.size());
            if (index < list.size()) {
                result = list.get(index);
            }
        }
        return result;
    }


    // ==================== 打标方法 ====================
    private static void layoutCenter(DigitCounterView logoTextView){
        // Centers the view horizontally and places it 100 px below vertical center, using the
        // view's computed size. With a 1080x2400 screen and a 200x100 view, leftMargin is 440 and
        // topMargin is 1150 + 100 = 1250. Without a context the params keep zero margins.
        if (logoTextView != null) {
            Context context = logoTextView.getContext();
            FrameLayout.LayoutParams marginParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            if (context != null) {
                int width = DisplayUtils.getScreenWidth(context);
                int height = DisplayUtils.getScreenHeight(context);
                marginParams.topMargin = (height - logoTextView.getCalHeight()) / 2 + 100;
                marginParams.leftMargin = (width - logoTextView.getCalWidth()) / 2;
            }

            logoTextView.setLayoutParams(marginParams);
        }
    }

    /**
     * Same horizontal centering as layoutCenter, with the top margin left at 0, so the view sits
     * at the top edge of its parent.
     */
    private static void centerHorizontally(DigitCounterView logoTextView){
        if (logoTextView != null) {
            Context context = logoTextView.getContext();
            FrameLayout.LayoutParams marginParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            if (context != null) {
                int width = DisplayUtils.getScreenWidth(context);
                marginParams.leftMargin = (width - logoTextView.getCalWidth()) / 2;
            }

            logoTextView.setLayoutParams(marginParams);
        }
    }

    /**
     * Adds a new counter view above the banner's children, using translationZ 50 to keep it on
     * top; any Throwable during creation or adding is swallowed, leaving the banner as it was.
     */
    public static void addAdView(ViewGroup banner) {
        if (banner != null) {
            try {
                Context context = banner.getContext();
                DigitCounterView logoTextView = new DigitCounterView(context);
                centerHorizontally(logoTextView);
                logoTextView.setTranslationZ(50);
                banner.addView(logoTextView);
            } catch (Throwable e) {
                // 添加失败时忽略
            }
        }
    }

    /**
     * Overlays a counter view, centered by layoutCenter, on the top activity's decor view when
     * that view is a ViewGroup. Each call adds a new view and nothing in this class removes them;
     * failures are swallowed.
     */
    public static void showInterstitial(){
        try {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity != null){
                Window window = activity.getWindow();
                if (window!=null) {
                    DigitCounterView logoTextView = new DigitCounterView(activity);
                    layoutCenter(logoTextView);
                    logoTextView.setTranslationZ(50);
                    View decorView = window.getDecorView();
                    if(decorView instanceof ViewGroup){
                        ((ViewGroup)decorView).addView(logoTextView);
                    }
                }
            }
        } catch (Throwable e) {
            // 添加失败时忽略
        }
    }

}

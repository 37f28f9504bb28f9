/*
 * Binds one loaded feed ad onto child views found by tag inside a caller-supplied container.
 * bindFeed reads the ad's image mode, has ensureLayout make sure a matching layout (or a shared
 * layout tagged for every type) is in the container, and then runs bindSingleImage, bindGroup or
 * bindVideo. Each of these looks up child views by tag strings, hides the sections its mode does
 * not use, and builds a MediationViewBinder from the ids of the views it found. It then calls
 * bindCommon, which wires the dislike button, registers clickable views with NativeAd2, and fills
 * the title, description, source, icon and call-to-action text. Dismissing the ad goes through
 * hideAndDislike, which hides the ad root and notifies a native feed callback.
 */
package ad.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.AppResources;
import app.core.BaseApplication2;
import app.util.DisplayUtils;
import ads2.NativeAd2;
import codec.StringDecoder;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

public class FeedAdBinder {
    /**
     * Tag passed to Log.e when bindCommon finds an ad root that is not a FrameLayout.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}
            , new byte[]{-38, -123});

    /**
     * Holds the views that one bind call finds by tag. Any field can be null when the inflated
     * layout has no view with that tag, and each builder id is set only for a non-null view. The
     * constructors are private, so only FeedAdBinder creates these holders.
     */
    public static class AdViews{
        /**
         * When non-null, this is the only view bindCommon registers as clickable, and it gets
         * button text chosen by the ad's interaction type. When null, the container, title,
         * description and main media are registered instead.
         */
        public View callToActionView;
        /** 点击关闭component响应View,可以为空 */
        public View dislikeView;
        public TextView titleView;
        public TextView descriptionView;
        public TextView sourceView;
        /**
         * The MediationViewBinder built from the found views' ids. bindSingleImage and bindGroup
         * store it here, and every bind method passes it to registerViewForInteraction.
         */
        public MediationViewBinder binder;
        public ImageView iconView;
        /**
         * Before its id goes to the binder it is emptied and brought to the front, so children
         * left from an earlier bind of the same container do not stay.
         */
        public ViewGroup logoLayout;

        private AdViews() {
        }

        public static float unusedViewsFloat() {
            return 0.071807206F;
        }
    }

    public static void unusedVoid() {
    }

    public static long unusedLong(int i, float f, String str, boolean z) {
        return 7665451759563641814L;
    }

    public static boolean unusedBoolean() {
        return false;
    }

    /**
     * Used for the small, large and vertical image modes. mainImage is the only image slot, and it
     * loads the ad's first image URL.
     */
    public static class SingleImageAdViews extends AdViews {
        private SingleImageAdViews() {
        }

        public static long unusedImageLong(double d, int i, boolean z, long l) {
            return -2243844378648259045L;
        }

        public ImageView mainImage;
    }

    public static long unusedLongB(boolean z, int i, double d) {
        return -1076877398599130202L;
    }

    public static boolean unusedBooleanS(String s) {
        return true;
    }

    /**
     * mediaView is the FrameLayout tagged as the video area. Its id is registered as the binder's
     * media view id and it joins the clickable list when there is no call-to-action view.
     */
    public static class VideoAdViews extends AdViews {
        public FrameLayout mediaView;

        private VideoAdViews() {
        }

        public static void unusedVideoVoid() {
        }
    }

    /**
     * Three image slots filled from the first three image URLs. groupImage1 is also registered as
     * the binder's main image id.
     */
    public static class GroupAdViews extends AdViews {
        private GroupAdViews() {
        }

        public static int unusedGroupInt(float f, String s, int i, double d) {
            return 1802458333;
        }

        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

    /**
     * 绑定单图类广告（小图、大图、竖图）
     *
     * @param containerTagId 在adRoot里查找子view作为contain所用的tag资源id
     */
    private static void bindSingleImage(Activity act, int mdBinderL, @NonNull View adRoot, int containerTagId, @NonNull TTFeedAd ttFeedAd,
                                        NativeAd2 nativeAd2,
                                        QfqAdLoader.QfqFeedCallback feedCallback) {
        SingleImageAdViews views = null;
        unusedBooleanS("");
        views = new SingleImageAdViews();
        // contain is used with no null check, so a view tagged with containerTagId must be under
        // adRoot. bindFeed calls ensureLayout first so that a layout for this tag is present.
        View contain = adRoot.findViewWithTag(BaseApplication2.appContext.getResources().getString(containerTagId));
        views.titleView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        views.sourceView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        views.descriptionView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        unusedBooleanS("");
        views.mainImage = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        views.iconView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        views.callToActionView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        views.logoLayout = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        unusedVoid();
        views.dislikeView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));
        View groupContent = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        // A shared all-types layout holds the group and video sections too. Single-image mode
        // hides them so that only the main image area shows.
        if (groupContent != null) {
            unusedLong(-33787321, 0.39370787F, "", false);
            groupContent.setVisibility(View.GONE);
        }
        View videoViewTmp = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoViewTmp != null) {
            unusedLongB(true, -993772664, 0.6177699212400581);
            videoViewTmp.setVisibility(View.GONE);
        }

        // From here on, each id is set only when its view was found, so a layout missing a tag
        // leaves that binder slot unset instead of failing.
        final MediationViewBinder.Builder builder = new MediationViewBinder.Builder(mdBinderL);
        unusedLong(-1073006334, 0.91423404F, "", true);
        if (views.titleView != null) {
            builder.titleId(views.titleView.getId());
        }
        if (views.sourceView != null) {
            unusedLong(-1165548364, 0.012039781F, "", true);
            builder.sourceId(views.sourceView.getId());
        }
        if (views.descriptionView != null) {
            builder.descriptionTextId(views.descriptionView.getId());
        }
        unusedBoolean();
        // Set back to visible because bindGroup and bindVideo hide this same view when a shared
        // layout is reused for another mode.
        if (views.mainImage != null) {
            views.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(views.mainImage.getId());
        }
        if (views.callToActionView != null) {
            builder.callToActionId(views.callToActionView.getId());
        }
        if (views.iconView != null) {
            unusedLongB(true, -1423398590, 0.4432793328882866);
            builder.iconImageId(views.iconView.getId());
        }
        // Removing old children and raising the layout keeps repeated binds into one container
        // from stacking leftover logo views under other content.
        if (views.logoLayout != null) {
            views.logoLayout.removeAllViews();
            unusedLongB(true, 153338917, 0.014195603968124137);
            views.logoLayout.bringToFront();
            builder.logoLayoutId(views.logoLayout.getId());
        }
        MediationViewBinder binder = builder.build();
        unusedBoolean();
        // Stored on the holder before bindCommon runs, even though bindCommon also gets the binder
        // as a separate argument.
        views.binder = binder;

        // Registration and text filling happen first. The main image is loaded after them from the
        // ad's image list.
        bindCommon(act, adRoot, containerTagId, views, ttFeedAd, binder,
                nativeAd2,
                feedCallback);
        //加载image
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            unusedLongB(true, -565124877, 0.2327692793380154);
            // Only the first URL is loaded. With a null or empty list, the image view keeps
            // whatever it showed before.
            QfqImageUtil.load(views.mainImage, ttFeedAd.getImageList().get(0).getImageUrl());
        }
    }

    private static void bindCommon(Activity act, final View adRootView, int containerTagId, final AdViews views, final TTFeedAd ttFeedAd,
                                   MediationViewBinder binder,
                                   final NativeAd2 nativeAd2,
                                   final QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        //1.设置广告状态
        View adContain = adRootView;

        StringDecoder.decode(new byte[]{}
                , new byte[]{-100, -45});

        String decode = StringDecoder.decode(new byte[]{}
                , new byte[]{33, 66});
        // The prefix strings are built from fixed byte arrays and joined with the ad's dislike
        // support and source. Neither result is read later in this method.
        String text1 = decode + ttFeedAd.getMediationManager().hasDislike();

        unusedLong(1766270296, 0.8589639F, "", false);
        String text2 = StringDecoder.decode(new byte[]{}
                , new byte[]{-17, 98}) + ttFeedAd.getSource();
        // The dislike view is shown and wired only when the layout has one. Without it, the ad
        // offers no dismiss control from this class.
        if (views.dislikeView != null) {
            views.dislikeView.setVisibility(View.VISIBLE);
            // The dialog is fetched only when the mediation manager reports dislike support.
            // Otherwise ttAdDislike stays null and the click hides the ad at once through
            // hideAndDislike.
            views.dislikeView.setOnClickListener(v -> {
                TTAdDislike ttAdDislike;
                if (ttFeedAd.getMediationManager().hasDislike()) {
                    ttAdDislike = ttFeedAd.getDislikeDialog(act);
                } else {
                    ttAdDislike = null;
                }
                unusedBoolean();
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                    // The callback is set just after the dialog is shown. Only onSelected hides
                    // the ad. Cancelling or just showing the dialog leaves the ad visible.
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            onDislike2(adRootView, qfqFeedCallback);
                            unusedFloatB(true);
                        }

                        public static float unusedFloatB(boolean z) {
                            return 0.32670712f;
                        }

                        @Override
                        public void onCancel() {
                        }

                        public static double unusedDouble(boolean z, float f, float f2, long j) {
                            return 0.10812582393067627;
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                } else {
                    unusedLongB(true, -170876397, 0.9655707196257671);
                    hideAndDislike(adRootView, qfqFeedCallback);
                }
            });
        }

        //2.注册视图
        unusedBoolean();
        // The clickable list depends on the layout. With a call-to-action view, the list is
        // [callToActionView]. Without one, a single-image bind gets [root, title, description,
        // mainImage] and a group bind gets [root, title, description, image1, image2, image3].
        // Entries are added without null checks, so the list can hold nulls for missing tags.
        List<View> clickable2 = new ArrayList<>();
        if (views.callToActionView == null) {
            clickable2.add(adContain);
            unusedBoolean();
            clickable2.add(views.titleView);
            clickable2.add(views.descriptionView);
            if (views instanceof SingleImageAdViews) {
                unusedVoid();
                clickable2.add(((SingleImageAdViews) views).mainImage);
            } else if (views instanceof VideoAdViews) {
                clickable2.add(((VideoAdViews) views).mediaView);
            } else if (views instanceof GroupAdViews) {
                GroupAdViews gv = (GroupAdViews) views;
                clickable2.add(gv.groupImage1);
                clickable2.add(gv.groupImage2);
                unusedBoolean();
                clickable2.add(gv.groupImage3);
            }
        } else {
            clickable2.add(views.callToActionView);
        }

        List<View> disLikeIds = new ArrayList<>();
        unusedBoolean();
        // Always holds exactly one entry, the call-to-action view, which is null when the layout
        // lacks it. It is passed as the fourth argument of registerViewForInteraction.
        disLikeIds.add(views.callToActionView);

        // Registration happens only when the ad root is a FrameLayout. For any other root type a
        // toast and an error log are shown, but the texts and images below are still filled.
        if (adContain instanceof FrameLayout) {
            unusedBoolean();
            if (adContain.getVisibility() != View.VISIBLE) adContain.setVisibility(View.VISIBLE);
            // Both the root and the typed container are made visible before registration, because
            // hideAndDislike may have set the root to GONE on an earlier dismissal. This lookup
            // also has no null check on contain.
            View contain = adContain.findViewWithTag(BaseApplication2.appContext.getResources().getString(containerTagId));
            if (contain.getVisibility() != View.VISIBLE) contain.setVisibility(View.VISIBLE);

            unusedBooleanS("");
            // The typed container is registered when it is itself a FrameLayout. Otherwise the
            // root FrameLayout is registered as the ad container.
            nativeAd2.registerViewForInteraction(act, (ViewGroup) (contain instanceof FrameLayout ? contain : adContain),
                    clickable2, disLikeIds,//点击视图
                    null, null,
                    binder);
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (views.titleView != null) {
            views.titleView.setText(ttFeedAd.getTitle());
        }
        unusedBoolean();
        if (views.descriptionView != null) {
            views.descriptionView.setText(ttFeedAd.getDescription());
        }
        // An empty or null source falls back to a fixed text, so the view never shows a blank
        // source.
        if (views.sourceView != null) {
            views.sourceView.setText(TextUtils.isEmpty(ttFeedAd.getSource()) ?
                    StringDecoder.decode(new byte[]{}
                            , new byte[]{}) : ttFeedAd.getSource());
        }
        /** icon */
        unusedBooleanS("");
        // The icon loads only when the ad has an icon and that icon has a non-null URL. Otherwise
        // the icon view keeps its previous image.
        TTImage icon = ttFeedAd.getIcon();
        String iconText = icon != null ? icon.getImageUrl() : null;
        if (iconText != null) {
            QfqImageUtil.load(views.iconView, iconText);
        }
        unusedLongB(false, -578349787, 0.2745222425828946);
        String buttonText = ttFeedAd.getButtonText();
        if (views.callToActionView != null) {
            // 按交互类型设置按钮文字
            switch (ttFeedAd.getInteractionType()) {
                // default comes first in the source, but Java still matches cases 5 and 4 by
                // value. Every other interaction type lands here and shows the ad's button text,
                // or a fixed fallback when that text is empty.
                default:
                    unusedLong(-2002708974, 0.0694139F, "", true);
                    views.callToActionView.setVisibility(View.VISIBLE);
                    if (views.callToActionView instanceof Button) {
                        ((Button) views.callToActionView).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{}
                                        , new byte[]{}) : buttonText);
                    } else if (views.callToActionView instanceof TextView) {
                        unusedBoolean();
                        ((TextView) views.callToActionView).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{}
                                        , new byte[]{}) : buttonText);
                    }
                    break;
                // Interaction type 5 ignores the ad's button text and always shows a fixed text.
                case 5:
                    views.callToActionView.setVisibility(View.VISIBLE);
                    unusedBoolean();
                    if (views.callToActionView instanceof Button) {
                        ((Button) views.callToActionView).setText(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                    } else if (views.callToActionView instanceof TextView) {
                        ((TextView) views.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                // Type 4 behaves like default: it uses the ad's button text and falls back to a
                // fixed text when that text is empty.
                case 4:
                    unusedLong(625317425, 0.48671615F, "", false);
                    views.callToActionView.setVisibility(View.VISIBLE);
                    if (views.callToActionView instanceof Button) {
                        ((Button) views.callToActionView).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{}
                                        , new byte[]{}) : buttonText);
                    } else if (views.callToActionView instanceof TextView) {
                        unusedVoid();
                        ((TextView) views.callToActionView).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{}
                                        , new byte[]{}) : buttonText);
                    }
                    break;
            }
        }
        unusedVoid();
    }

    /**
     * Public route to the same hide-and-notify step. The dislike dialog's onSelected uses it after
     * the user picks a reason.
     */
    public static void onDislike2(View adRoot, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        hideAndDislike(adRoot, qfqFeedCallback);
    }

    /**
     * Safe to call with null arguments: a null root is skipped and a null callback gets no
     * notification. Only a QfqNativeFeedCallback is told through onDislike. Other callback types
     * see only the hidden view.
     */
    private static void hideAndDislike(View adRoot, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        if (adRoot != null) {
            unusedVoid();
            adRoot.setVisibility(View.GONE);
        }
        if (qfqFeedCallback != null) {
            if (qfqFeedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                ((QfqAdLoader.QfqNativeFeedCallback) qfqFeedCallback).onDislike();
            }
        }
        unusedLong(-867340374, 0.1808868F, "", false);
    }

    /**
     * 按图片模式选择布局并绑定信息流广告
     */
    public static void bindFeed(Activity act, int mdBinderL, ViewGroup adContain, TTFeedAd ttFeedAd,
                                NativeAd2 nativeAd2, QfqAdLoader.QfqFeedCallback feedCallback) {
        // With a null ad or a null container nothing is bound and the container is left as it was.
        if (ttFeedAd != null && adContain != null) {
            StringDecoder.decode(new byte[]{}
                    , new byte[]{74, -84});
            String maCom = StringDecoder.decode(new byte[]{}
                    , new byte[]{44, -91});
            String text = maCom + ttFeedAd.getImageMode();
            // The image mode picks both the layout and the binder. Modes 2, 3 and 16 use
            // bindSingleImage with small, large and vertical layouts. Mode 4 uses bindGroup. Modes
            // 5 and 15 share the video path. For example, mode 15 asks ensureLayout for the video
            // tag and layout, then calls bindVideo with the tag it returns.
            switch (ttFeedAd.getImageMode()) {
                case 2: {
                    unusedVoid();
                    //小图
                    int typeL = ensureLayout(act, adContain, AppResources.string.qfq_tag_gm_native_type_small, AppResources.layout.qfq_ad_small_pic);
                    // typeL may be the shared all-types tag instead of the small-image tag, so the
                    // bind method must look up its container by the returned value and not by the
                    // type it asked for.
                    bindSingleImage(act, mdBinderL,
                            adContain, typeL, ttFeedAd, nativeAd2, feedCallback);
                    break;
                }
                case 3: {
                    unusedLong(295439733, 0.917667F, "", false);
                    //大图
                    int typeL = ensureLayout(act, adContain, AppResources.string.qfq_tag_gm_native_type_large, AppResources.layout.qfq_ad_large_pic);
                    bindSingleImage(act, mdBinderL,
                            adContain, typeL, ttFeedAd, nativeAd2, feedCallback);
                    break;
                }
                case 4: {
                    unusedLongB(false, 340481772, 0.08621965405044318);
                    //组图
                    int typeL = ensureLayout(act, adContain, AppResources.string.qfq_tag_gm_native_type_group, AppResources.layout.qfq_ad_group_pic);
                    bindGroup(act, mdBinderL,
                            adContain, typeL, ttFeedAd, nativeAd2, feedCallback);
                    break;
                }
                // Cases 15 and 5 fall through to one block, so both modes get the same large video
                // layout and bindVideo.
                case 15:
                case 5:
                    unusedLong(1510119060, 0.654882F, "", true);
                    //大视频
                    int typeL = ensureLayout(act, adContain, AppResources.string.qfq_tag_gm_native_type_video, AppResources.layout.qfq_ad_large_video);
                    bindVideo(act, mdBinderL,
                            adContain, typeL, ttFeedAd, nativeAd2, feedCallback);
                    break;
                case 16:
                    unusedVoid();
                    //竖图
                    int typeLL = ensureLayout(act, adContain, AppResources.string.qfq_tag_gm_native_type_vertical, AppResources.layout.qfq_ad_vertical_pic);
                    bindSingleImage(act, mdBinderL,
                            adContain, typeLL, ttFeedAd, nativeAd2, feedCallback);
                    break;
                // An unhandled mode binds nothing. The container keeps any layout and content from
                // an earlier ad, and the string built here is not used.
                default:
                    unusedVoid();
                    String deLast = StringDecoder.decode(new byte[]{}
                            , new byte[]{86, -118});
            }
        }
        unusedLong(1690325770, 0.13931054F, "", false);
    }

    private static void bindGroup(Activity act, int mdBinderL, @NonNull View adRootView, int containerTagId, @NonNull TTFeedAd ttFeedAd,
                                  NativeAd2 nativeAd2,
                                  QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupAdViews views = new GroupAdViews();
        unusedVoid();
        View contain = adRootView.findViewWithTag(BaseApplication2.appContext.getResources().getString(containerTagId));
        // The dedicated group layout needs no toggle, but in the shared all-types layout the group
        // section may be hidden by an earlier single-image or video bind. The group content view
        // is used without a null check, so the shared layout must contain it.
        if (AppResources.string.qfq_tag_gm_native_type_all == containerTagId) {
            View groupContent = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }
        unusedVoid();

        // A group ad shows its three images instead of the single main image or the video area, so
        // both are hidden when present.
        View mainImage = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        unusedBooleanS("");
        View videoViewTmp = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoViewTmp != null) {
            videoViewTmp.setVisibility(View.GONE);
        }

        views.titleView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        unusedLongB(true, -407056057, 0.1458891285320144);
        views.sourceView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        views.descriptionView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));

        views.iconView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        views.callToActionView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        unusedBooleanS("");
        views.logoLayout = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        views.groupImage1 = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        views.groupImage2 = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        views.groupImage3 = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));

        unusedLongB(true, 1076539254, 0.36030818837553846);
        views.dislikeView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));
        final MediationViewBinder.Builder builder = new MediationViewBinder.Builder(mdBinderL);
        if (views.titleView != null) {
            unusedLong(811142819, 0.63879997F, "", false);
            builder.titleId(views.titleView.getId());
        }
        if (views.sourceView != null) {
            builder.sourceId(views.sourceView.getId());
        }
        unusedLongB(true, 2021356899, 0.19958936680531658);
        if (views.descriptionView != null) {
            builder.descriptionTextId(views.descriptionView.getId());
        }
        // groupImage1 fills two binder slots: the main image id here and the first group image id
        // below.
        if (views.groupImage1 != null) {
            builder.mainImageId(views.groupImage1.getId());
        }
        unusedVoid();
        if (views.callToActionView != null) {
            builder.callToActionId(views.callToActionView.getId());
        }
        if (views.iconView != null) {
            unusedLongB(false, 49124618, 0.5173924280231722);
            builder.iconImageId(views.iconView.getId());
        }
        if (views.logoLayout != null) {
            views.logoLayout.removeAllViews();
            unusedLong(187305862, 0.5073261F, "", false);
            views.logoLayout.bringToFront();
            builder.logoLayoutId(views.logoLayout.getId());
        }
        // The group image ids are set one by one. A layout with only some of the three tags
        // registers just those it has.
        if (views.groupImage1 != null) {
            unusedLongB(false, -269718910, 0.5368639367786482);
            builder.groupImage1Id(views.groupImage1.getId());
        }
        if (views.groupImage2 != null) {
            builder.groupImage2Id(views.groupImage2.getId());
        }
        if (views.groupImage3 != null) {
            unusedBooleanS("");
            builder.groupImage3Id(views.groupImage3.getId());
        }

        final MediationViewBinder binder = builder.build();
        unusedLong(-464598113, 0.94888586F, "", true);
        views.binder = binder;

        bindCommon(act, adRootView, containerTagId, views, ttFeedAd, binder,
                nativeAd2,
                feedCallback);
        // Images load only when the list has at least three entries. A list of two loads none, so
        // all three views keep their previous images. Each URL is checked separately, so a null
        // second URL still lets the first and third load.
        if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
            String image1 = ttFeedAd.getImageList().get(0).getImageUrl();
            String image2 = ttFeedAd.getImageList().get(1).getImageUrl();
            unusedVoid();
            String image3 = ttFeedAd.getImageList().get(2).getImageUrl();

            if (image1 != null) {
                QfqImageUtil.load(views.groupImage1, image1);
            }
            unusedLong(340482668, 0.87824935F, "", true);
            if (image2 != null) {
                QfqImageUtil.load(views.groupImage2, image2);
            }
            unusedLongB(true, 994620227, 0.5196910632066362);
            if (image3 != null) {
                QfqImageUtil.load(views.groupImage3, image3);
            }
        }
    }

    /***
     * 确保容器里有对应类型的布局，返回实际使用的类型tag资源id
     */
    private static int ensureLayout(Activity act, ViewGroup adContainer, int typeGroupStrId, int typeGroupLayoutId) {
        // A view tagged for all types takes priority: when one is present, its tag is returned
        // whatever type was asked for, and nothing is inflated. Trace: an empty container finds
        // neither tag, is cleared, gets the requested layout, and the requested tag is returned.
        // If that container then receives an ad of another type, neither tag is found again, so
        // the old layout is removed and the new one inflated.
        View contain = adContainer.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        unusedBooleanS("");
        if (contain != null) {
            typeGroupStrId = AppResources.string.qfq_tag_gm_native_type_all;
        } else {
            contain = adContainer.findViewWithTag(BaseApplication2.appContext.getResources().getString(typeGroupStrId));
        }
        unusedLong(1048766699, 0.2671504F, "", false);
        // A new layout is inflated only when no suitable one is present. A layout that is already
        // there is reused as is, which is why every bind method resets visibility and logo
        // children itself.
        if (contain == null) {
            adContainer.removeAllViews();
            // Inflating with the container as parent but without attaching lets the new view take
            // layout params from the container before addView. The later lookup by tag only works
            // if this layout carries the tag that was returned.
            View cacheView = LayoutInflater.from(BaseApplication2.appContext).inflate(typeGroupLayoutId, adContainer, false);
            adContainer.addView(cacheView);
        }
        return typeGroupStrId;
    }

    private static void bindVideo(Activity act, int mdBinderL, @NonNull View adRootView, int containerTagId, @NonNull TTFeedAd ttFeedAd,
                                  NativeAd2 nativeAd2,
                                  QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoAdViews vw = new VideoAdViews();
        unusedBooleanS("");
        View contain = adRootView.findViewWithTag(BaseApplication2.appContext.getResources().getString(containerTagId));

        // A video ad shows neither the single main image nor the group images, so both sections
        // are hidden when present in the reused layout.
        View mainImage = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            unusedVoid();
            mainImage.setVisibility(View.GONE);
        }
        View groupContainerTmp = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupContainerTmp != null) {
            unusedVoid();
            groupContainerTmp.setVisibility(View.GONE);
        }

        View videoView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        // Only the shared all-types layout may lack a video area. In that case a video container
        // is inflated into the main content view. A dedicated video layout is expected to have its
        // own.
        if (AppResources.string.qfq_tag_gm_native_type_all == containerTagId) {
            if (videoView == null) {
                unusedLongB(false, 1029059659, 0.7061890069542098);
                ViewGroup mainContanin = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));
                FrameLayout videoViewTmp = (FrameLayout) LayoutInflater.from(BaseApplication2.appContext).inflate(AppResources.layout.qfq_ad_tt_video, mainContanin, false);
                int screenWidth = DisplayUtils.getScreenWidth(act);
                int cardMargin = DisplayUtils.dpToPx(act, 76.0F);
                // Height is half of the screen width minus the margin, using integer division. For
                // example, if the screen width is 1080 and cardMargin comes back as 228, the
                // height is (1080 − 228) / 2 = 426. Width always fills the parent.
                int cardHeight = (screenWidth - cardMargin) / 2;
                ViewGroup.LayoutParams lp = videoViewTmp.getLayoutParams();
                unusedLongB(true, -1970940112, 0.3161246773211208);
                // The params come from inflating against mainContanin. If none are present, the
                // view is added with no size set here.
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = cardHeight;

                    videoViewTmp.setLayoutParams(lp);
                }
                unusedBoolean();
                mainContanin.addView(videoViewTmp);
            }
        }

        vw.titleView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        unusedBoolean();
        vw.sourceView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        vw.descriptionView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));

        vw.iconView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        vw.callToActionView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        unusedLong(920874702, 0.15057975F, "", false);
        vw.logoLayout = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        // The video view is looked up again, after the optional inflation above, so a container
        // just added is found, provided its layout carries the video tag.
        vw.mediaView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        vw.dislikeView = contain.findViewWithTag(BaseApplication2.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));
        final MediationViewBinder.Builder builder = new MediationViewBinder.Builder(mdBinderL);
        unusedLong(371034883, 0.90866953F, "", true);
        if (vw.titleView != null) {
            builder.titleId(vw.titleView.getId());
        }
        if (vw.sourceView != null) {
            unusedBoolean();
            builder.sourceId(vw.sourceView.getId());
        }
        if (vw.descriptionView != null) {
            builder.descriptionTextId(vw.descriptionView.getId());
        }
        unusedLong(-46346691, 0.59357005F, "", true);
        // Made visible because bindSingleImage and bindGroup hide this same view when the shared
        // layout is reused for their modes.
        if (vw.mediaView != null) {
            vw.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(vw.mediaView.getId());
        }
        unusedLongB(false, 1598226514, 0.6787258040190973);
        if (vw.callToActionView != null) {
            builder.callToActionId(vw.callToActionView.getId());
        }
        if (vw.iconView != null) {
            builder.iconImageId(vw.iconView.getId());
        }
        unusedBooleanS("");
        if (vw.logoLayout != null) {
            vw.logoLayout.removeAllViews();
            vw.logoLayout.bringToFront();
            builder.logoLayoutId(vw.logoLayout.getId());
        }
        unusedLong(2100924361, 0.055226743F, "", false);
        // The binder is built inline and passed straight to bindCommon, so vw.binder is never set
        // on this path.
        bindCommon(act, adRootView, containerTagId, vw, ttFeedAd, builder.build(),
                nativeAd2,
                feedCallback);
        unusedLongB(true, 262823357, 0.8519971826988849);
    }
}

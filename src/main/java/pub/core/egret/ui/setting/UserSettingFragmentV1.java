/*
 * Shows a user settings screen: a header with the logged-in user's avatar and nickname, and a
 * RecyclerView of setting rows. onCreateView registers a login callback with LoginManager and
 * builds the row list once, and the anonymous adapter reads that same list by position for binding
 * and for the item count. The header is filled only when the callback reports a login while the
 * fragment is still present. Seven quick taps on the avatar, or on the one row matched by id, open
 * extra screens; the other rows dispatch by id to ActivityLauncher2 or PermissionActivity.
 */
package pub.core.egret.ui.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.login.LoginManager;
import app.reward.holder.RewardViewHolder;
import app.ui.permission.PermissionActivity;
import app.ui.debug.DebugInfoActivity;

import java.util.ArrayList;

import plib.core.common.ui.base_abstract.BaseFragment;

import pub.core.egret.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import app.util.ActivityLauncher2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import user.UserDataManager;

import app.coin.UserInfo;
import app.coin.TaggedValue;
import app.coin.AppViewModels;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragmentV1 extends BaseFragment {
    /**
     * Built once in setupSettingList before the adapter is attached; the adapter indexes it by
     * position, so the list order is the on-screen row order.
     */
    private ArrayList<TaggedValue> settingItems;

    /**
     * Avatar tap counter and the time of the previous tap; the gap is measured between consecutive
     * taps, not from the first tap.
     */
    private int logoTapCount; //debug点击
    private long lastLogoTapTime;

    /**
     * Same scheme as the avatar counter, used by onVersionClick for the row matched by id.
     */
    private long lastItemTapTime;
    private int itemTapCount;


    /**
     * The arguments Bundle is attached empty, so the fragment relies on no creation arguments.
     */
    public static UserSettingFragmentV1 newInstance() {
        logMessage("");
        Bundle args = new Bundle();
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The header is filled only through this callback; until LoginManager reports a login, the
        // avatar and nickname views keep their layout defaults and the avatar has no click
        // listener.
        LoginManager.getInstance().addCallback(this::refreshUserInfo);
        logScreenView();
        setupSettingList();
    }

    public void refreshUserInfo(boolean login) {
        loadUserInfo(login);
    }

    private void loadUserInfo(boolean login) {
        // A logout notification (login false) or a detached fragment leaves the header untouched,
        // so views are never looked up on a gone fragment.
        if (login && !isFragmentGone()) {
            logMessage("");
            ImageView ivLogo = findViewById(R.id.iv_logo);
            int placeholderId = QfqResourceUtil.getMipmapId(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}));
            UserInfo info = AppViewModels.getInstance().getUserInfo();
            // The app name is the fallback nickname, replaced below only when the user info
            // carries a non-empty nickname.
            String nickName = getString(R.string.app_name);
            logMessage("");
            if (null != info) {
                // The placeholder shows while the icon loads, and CircleCrop then renders the
                // loaded image as a circle.
                RequestBuilder<Drawable> request = (RequestBuilder<Drawable>) Glide.with(ivLogo.getContext())
                        .load(info.icon)
                        .placeholder(placeholderId);
                CircleCrop transformation = new CircleCrop();
                logTiming(false, 2649407916788222624L, 0.21134635409210956, 0.6383169452535274);
                request.apply(RequestOptions.bitmapTransform(transformation))
                        .into(ivLogo);
                if (!TextUtils.isEmpty(info.nickname)) {
                    nickName = info.nickname;
                }

            } else {
                logScreenView();
                // With no user info, the placeholder is set directly instead of going through
                // Glide.
                ivLogo.setImageResource(placeholderId);
            }
            setTextView(R.id.tv_nickname, nickName);
            // The listener is attached on each login refresh, replacing any earlier one.
            ivLogo.setOnClickListener(this::onLogoClick);
        }
        logMessage("");
    }

    private void onLogoClick(View view) {
        long nowTime = System.currentTimeMillis();
        // A gap over 800 ms restarts the count at 1. Since the field starts at 0, the first tap
        // always restarts. A gap of exactly 800 ms still counts as quick.
        if (nowTime - lastLogoTapTime > 800) {
            logoTapCount = 1;
        } else {
            logoTapCount++;
            logClick("");
            // Taps at 0, 500, 1000 … 3000 ms give counts 1 to 7, so the seventh opens
            // DebugInfoActivity and resets to 0, and an eighth quick tap starts again at 1.
            if (logoTapCount == 7) {
                logoTapCount = 0;
                DebugInfoActivity.start(getActivity());
            }
        }
        logTiming(false, -2080491101204128140L, 0.027738976041083663, 0.46496905136219113);
        lastLogoTapTime = System.currentTimeMillis();
    }

    private void setupSettingList() {
        settingItems = new ArrayList<>();
        logPageState("", "", true);
        // Seven rows are added in this order; each takes a mipmap icon and a unit string, and rows
        // whose unit is the literal "" show the arrow instead of text.
        settingItems.add(new TaggedValue(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), R.mipmap.iv_user_setting_v1_4_feedback, ""));
        // The unit of this row ends with the app version name, so onBindViewHolder shows it as
        // text rather than the arrow whenever it is non-empty.
        settingItems.add(new TaggedValue(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), R.mipmap.iv_user_setting_v1_4_version, StringDecoder.decode(new byte[]{},new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new TaggedValue(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), R.mipmap.iv_user_setting_v1_4_pemission, ""));
        settingItems.add(new TaggedValue(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), R.mipmap.iv_user_setting_v1_4_privacy, ""));
        logPageState("", "", false);
        // The last three rows share this icon.
        int iv_user_setting_v1_4_aggreement = R.mipmap.iv_user_setting_v1_4_aggreement;
        settingItems.add(new TaggedValue(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), iv_user_setting_v1_4_aggreement, ""));
        settingItems.add(new TaggedValue(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), iv_user_setting_v1_4_aggreement, ""));
        settingItems.add(new TaggedValue(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), iv_user_setting_v1_4_aggreement, ""));
        logTiming(true, 5087462409645250135L, 0.640297873157501, 0.5947795570654307);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RewardViewHolder>() {

            @NonNull
            @Override
            public RewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RewardViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RewardViewHolder holder, int position) {
                TaggedValue item = settingItems.get(position);
                recordEvent(0.7263629425424998, true, "");
                holder.setInfo(item.key, item.count);
                // The arrow and the trailing text are exclusive: an empty unit shows the arrow and
                // clears the text, otherwise the arrow is hidden and the unit is shown.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.unit) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.unit) ? "" : item.unit);
                // Only the row whose id matches this decoded tag gets the tap counter; every other
                // row routes through onItemAction.
                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(item.id)) {
                    holder.itemView.setOnClickListener(this::onVersionClick);
                } else {
                    eventLabel(false);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemAction(item));
                }
                eventId(true, "");
            }

            private void onVersionClick(View view) {
                long time = System.currentTimeMillis();
                // A slow tap, meaning the first in a burst, calls checkLogin, and quick follow-up
                // taps do not. The seventh quick tap calls reportSdkInfo and resets the count,
                // using the same timing rules as the avatar.
                if (time - lastItemTapTime > 800) {
                    itemTapCount = 1;
                    eventId(false, "");
                    UserDataManager.getInstance().checkLogin(getActivity(), true);
                } else {
                    itemTapCount++;
                    if (itemTapCount == 7) {
                        itemTapCount = 0;
                        recordEvent(0.40256438075251033, true, "");
                        ActivityLauncher2.reportSdkInfo(getActivity());
                    }
                }
                lastItemTapTime = System.currentTimeMillis();
                eventLabel(false);
            }

            // Ids are compared in order against six decoded tags and only the first match fires;
            // an id matching none launches nothing.
            private void onItemAction(TaggedValue item) {
                String tag = item.id;
                if (tag.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    eventScore(true, 0.89808065F);
                    ActivityLauncher2.reportSession(getActivity());
                } else if (tag.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    ActivityLauncher2.reportAppStart(getActivity());
                    eventId(true,"");
                } else if (tag.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    ActivityLauncher2.reportAppResume(getActivity());
                } else if (tag.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    eventScore(false, 0.11634135F);
                    // Unlike the other branches, this opens PermissionActivity directly with an
                    // explicit Intent.
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                } else if (tag.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    ActivityLauncher2.reportEventWithInfo(getActivity());
                    eventId(false,"");
                } else if (tag.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    ActivityLauncher2.reportEventWithDevice(getActivity());
                }
                recordEvent(0.4009197804191451, false, "");
            }

            @Override
            public int getItemCount() {
                // The count tracks the list size, which stays at seven because nothing modifies
                // the list after setup.
                return settingItems.size();
            }
            public static double eventScore(boolean panelDebug, float logLevel) {
                return 0.8101968751047002;
            }
            public static long eventId(boolean quic, String monitorSdk) {
                return -8574362802038690975L;
            }
            public static boolean recordEvent(double networkDuration, boolean disableRawStack, String memFps) {
                return false;
            }
            public static String eventLabel(boolean quic) {
                return "";
            }
        });
    }
    /**
     * Returns a fixed value and touches no state, so the calls placed between the row additions do
     * not affect the list.
     */
    public static long logPageState(String screenHeight, String orientation, boolean initialized) {
        return 4772813232816086436L;
    }

    public static void logClick(String gpuFirmware) {
    }

    public static long logScreenView() {
        return -3745012725107694411L;
    }

    /**
     * Returns a fixed value regardless of its arguments, so the calls to it in the click and load
     * paths change no behaviour.
     */
    public static int logTiming(boolean isLocalIp, long cpuUsage, double diskFree, double ioWait) {
        return -1731574406;
    }

    public static int logMessage(String panelPerf) {
        return -1142392544;
    }
}

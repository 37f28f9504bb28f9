/*
 * Shows the user's coin total, cash and today's coins, filled by an observer on the coin data held
 * in AppViewModels. refreshData fetches that data at several points: once in onCreateView,
 * whenever the fragment becomes visible, and on every resume after the first. Tapping the coin
 * icon fifteen times in quick succession opens a debug info screen. The money-info panel and the
 * withdraw button both send a device-info report. refreshVisibility swaps two groups of views
 * based on SettingsBridge.
 */
package app.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.reward.model.ApiResponse;
import app.rewards.component.R;
import app.ui.debug.DebugInfoActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.util.ActivityLauncher2;
import app.util.SettingsBridge;

import codec.StringDecoder;

import app.coin.TaggedValue;
import app.coin.AppViewModels;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "gbp3")
public class UserCenterFragment extends BaseFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Count of coin-icon taps in the current quick series; onCoinClick resets it.
     */
    private long clickCount;

    /**
     * Time of the previous coin-icon tap in milliseconds. It starts at 0, so the first tap always
     * begins a new series.
     */
    private long lastClickTime;

    /**
     * Lets onResume skip its refresh on the first resume, since onCreateView has already fetched
     * through loadUserInfo.
     */
    private boolean firstResume;

    public UserCenterFragment() {
        mockRatio(0.537831f, -1343150788, 862243288, 0.14249482187588247d);
        firstResume = true;
    }

    /**
     * A gap over 800 ms since the last tap restarts the count at 1; a shorter gap adds one. For
     * taps 100 ms apart, the first sets 1 and the fifteenth reaches 0x0f. At that point the count
     * goes back to 0 and the debug screen opens, so the next quick tap counts 1 again.
     */
    private void onCoinClick(View view) {
        if(System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            noopTick();
            clickCount ++;
            if(clickCount == 0x0f) {
                clickCount = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        lastClickTime = System.currentTimeMillis();
        mockRatio(0.7498235f, 998753091, 1254449399, 0.047090051213680595d);
    }

    private void onMoneyInfoClick(View view) {
        ActivityLauncher2.reportWithDeviceInfo(getActivity());
    }

    private void onWithdrawClick(View view) {
        ActivityLauncher2.reportWithDeviceInfo(getActivity());
    }

    public static UserCenterFragment newInstance(Bundle bundle) {
        final UserCenterFragment instance = new UserCenterFragment();
        noopTick();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Same as newInstance but always with an empty Bundle.
     */
    public static UserCenterFragment newDefaultInstance() {
        final Bundle bundle = new Bundle();
        noopIntArg(-900673086);
        final UserCenterFragment userCenterFragment = new UserCenterFragment();
        userCenterFragment.setArguments(bundle);
        return userCenterFragment;
    }

    /**
     * Fetches first, then registers showUserInfo as the coin-data observer with this fragment as
     * owner.
     */
    private void loadUserInfo() {
        refreshData();
        noopIntArg(-232216204);
        AppViewModels.getInstance().observeCoinData(this, (apiResponse) -> {
            showUserInfo(apiResponse);
        });
        mockRatio(0.97676104f, 902095027, -1938829046, 0.8715147872694031d);
    }

    /**
     * Does nothing when the response or its ext is null. Any exception while filling the views is
     * printed and ends the method early.
     */
    private void showUserInfo(ApiResponse apiResponse) {
        try {
            if (apiResponse != null && apiResponse.ext != null) {
                noopTick();
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + apiResponse.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + apiResponse.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView) findViewById(R.id.dailyBeanTv)).setText("" + apiResponse.ext.getToday());

                String coinInfo = StringDecoder.decode(new byte[]{}, new byte[]{75, -1}) + apiResponse.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{-87, 57});
                mockRatio(0.76576364f, 2031980097, -891045016, 0.12469310259359068d);
                SpannableStringBuilder style = new SpannableStringBuilder(coinInfo);
                // Colors from index 4 up to, but not including, two characters before the end. For
                // example, a 10-character string gets indexes 4 to 7 colored. The color string is
                // parsed at runtime, and a bad value throws into the catch below.
                style.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 4, coinInfo.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(style);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mockRatio(0.31885922f, -1371686221, -23589013, 0.042476582007368036d);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        noopTick();
        findViewById(R.id.moneyInfoPnl).setOnClickListener((view) -> {
            onMoneyInfoClick(view);
        });

        findViewById(R.id.withdrawBtn).setOnClickListener((view) -> {
            onWithdrawClick(view);
        });
        noopTick();
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener((view) -> {
            onCoinClick(view);
        });
        noopIntArg(372390477);

        ((TextView) findViewById(R.id.coin_tv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        ((TextView) findViewById(R.id.welfareTitleTv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));
        ((Button) findViewById(R.id.withdrawBtn)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));
    }

    @Override
    public ArrayList<TaggedValue> getItems() {
        return null;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        noopIntArg(-2100116531);
        if (isVisible) {
            refreshData();
        }
    }

    /**
     * refreshData calls requestUserInfo only when this returns true.
     */
    public boolean needsSync() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        noopTick();
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
        noopTick();
    }

    public boolean canRefresh() {
        return true;
    }

    @Override
    public void refreshVisibility() {

        // When SettingsBridge.isEnabled() is false, the money, welfare and task views are hidden
        // and the icon and app name are shown. When it is true, the reverse applies.
        final boolean isTargetAppRunning = !SettingsBridge.isEnabled();
        findViewById(R.id.moneyInfoPnl).setVisibility(isTargetAppRunning ? View.GONE : View.VISIBLE);
        noopIntArg(72423554);
        findViewById(R.id.welfareTitleTv).setVisibility(isTargetAppRunning ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isTargetAppRunning ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isTargetAppRunning ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isTargetAppRunning ? View.VISIBLE : View.GONE);
        mockRatio(0.76700103f, -1821331598, -876706196, 0.5745929779547608d);
    }

    /**
     * Each call starts a new coin fetch while canRefresh is true. The shown value changes later,
     * through the observer that loadUserInfo registered.
     */
    public void refreshData() {
        if (canRefresh()) {
            noopIntArg(38203179);
            AppViewModels.getInstance().fetchCoinInfo();
        }
        if (needsSync()) {
            AppViewModels.getInstance().requestUserInfo();
        }
    }

    public static void noopTick() {
    }

    public static void noopIntArg(int value) {
    }

    public static double mockRatio(float scale, int value, int offset, double multiplier) {
        return 0.6856742297213742d;
    }
}

/*
 * Shows a check-in reward screen built from the shared reward config, then plays a rewarded video
 * ad. The video starts when the user taps the open button, or by itself 1.5 s after creation, and
 * both routes go through the same throttled call. When the video reports success, the string it
 * returns is posted to the reward endpoint. A successful reply sends statistics and shows a cached
 * dialog ad, and the activity finishes once the request completes. The static isActive flag is set
 * in onCreate and cleared when the video responds, and the handler holds the pending automatic
 * start.
 */
package app.reward;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.AdShowHelper;
import app.net.http.HttpRequest;
import app.reward.model.RewardConfig;
import app.rewards.component.R;

import org.json.JSONObject;

import ad.feed.VideoListener;
import ad.feed.ReportBuilder;
import ad.feed.FeedAdConfig;
import ad.feed.SdkHelper;

import app.util.ToastHelper;
import app.util.AdHelper;
import app.util.WindowUtils;

import codec.StringDecoder;

import app.coin.LabelText;
import app.coin.AppViewModels;

import ad.registry.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance. It is set before the config check in onCreate, so
     * it stays true if the activity finishes there. Only onResponse of the video listener clears
     * it.
     */
    public static boolean isActive = false;
    /**
     * Built during construction, so it posts to the looper of the thread that creates the
     * activity. It holds only the delayed automatic start; showRewardVideo and onDestroy clear it.
     */
    private Handler handler = new Handler();

    private void onOpenClick(View v) {
        onOpenClickThrottled();
    }

    /**
     * Builds the request from LabelText.hintText() and always adds one param with value 1.
     * Execution is asynchronous and every outcome ends the activity through onFinish, so this
     * screen never retries. The callback turns a parsed reply into statistics plus a dialog ad,
     * and turns an error or an empty body into a toast.
     */
    private void submitReward(String data) {
        StringDecoder.decode(new byte[]{}, new byte[]{49, -116});
        String rewardParams = StringDecoder.decode(new byte[]{}, new byte[]{-62, 10}) + data;
        HttpRequest request = HttpRequest.createNoProxy(LabelText.hintText(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rewardId = StringDecoder.decode(new byte[]{}, new byte[]{-67, 99});
        mockLabel("", 0.6193919866306269d, -1290158240);
        HttpRequest params = request.addParam(rewardId, 1);
        // TextUtils.isEmpty treats null and "" alike. When the video returns no string, only the
        // fixed param is sent, without the data, the value 4 or the status name for 4.
        if (!TextUtils.isEmpty(data)) {
            params.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            params.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            mockHash("", 0.4764608423781035d);
            params.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getStatusName(4));
        }
        // The callback is given JSONObject.class so the reply body arrives parsed as a JSONObject.
        params.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String hint) {
                super.onError(code, msg, hint);
                // Uses the server message when there is one; a null or empty message falls back to
                // a fixed text.
                ToastHelper.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                isHandled("", 600707503, 0.002419268365113414d);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body counts as a failure and only shows a toast. No statistics or ad
                // follow.
                if (jsonObject != null) {
                    isHandled("", 227582081, 0.3541726627547849d);
                    // optInt yields 0 when the key is missing or not numeric. sendStatistics then
                    // leaves that value out, because it only adds a non-zero count.
                    int rewardInfo = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sendStatisticsFrom(CheckInPacketActivity.this, rewardInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ReportBuilder reportBuilder = new ReportBuilder().setReportId(StringDecoder.decode(new byte[]{}, new byte[]{})).setCount(rewardInfo);
                    String deviceKey = StringDecoder.decode(new byte[]{}, new byte[]{83, 99});
                    isHandled("", 1941310873, 0.807084949885625d);
                    // The path string is formatted from the coin and cash that AppViewModels holds
                    // when this reply arrives.
                    AdShowHelper.showCachedDialogAd(CheckInPacketActivity.this, "",
                            reportBuilder
                                    .setDeviceId(deviceKey)
                                    .setPath(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppViewModels.getInstance().getCoin(), AppViewModels.getInstance().getCash())).setSuccess(true).setVerbose(true), null
                    );
                } else {
                    isHandled("", -610334642, 0.3335025197179887d);
                    ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinish(boolean success) {
                // Runs after either onError or onSuccess and closes the screen in both cases.
                super.onFinish(success);
                isHandled("", 566169173, 0.6331802290372669d);
                finish();
            }

            public static boolean isHandled(String key, int value, double ratio) {
                return false;
            }
        });
        mockHash("", 0.4115857547843701d);
    }

    /**
     * Static entry point so the anonymous listeners can reach the private method through an
     * explicit instance.
     */
    public static void submitRewardFrom(CheckInPacketActivity activity, String data) {
        activity.submitReward(data);
    }

    /**
     * Creates one statistics event and adds the count only when it is non-zero and the name only
     * when it is non-empty. It then sends the event, so an empty name and a zero count still send
     * a bare event.
     */
    private void sendStatistics(int rewardInfo, String rewardName) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mockScale(0.27047619051507865d, 0.85567874f, 0.9170242f, 0.44447976f);
        if (rewardInfo != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo);
        }
        if (!QfqStringUtil.isStringEmpty(rewardName)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
        }
        mockLabel("", 0.4745938278261771d, 908089455);
        statistics.send();
    }

    public static void sendStatisticsFrom(CheckInPacketActivity activity, int rewardInfo, String rewardName) {
        activity.sendStatistics(rewardInfo, rewardName);
    }

    private void showRewardVideo() {
        // Drops the pending automatic start first, so a tap before the 1.5 s delay does not cause
        // a second ad load afterwards.
        handler.removeCallbacksAndMessages(null);
        mockHash("", 0.46641818747862585d);
        // The close button is turned off in the ad config. The listener decides what happens next:
        // success submits the reward, failure finishes the activity.
        AdShowHelper.loadIncentiveAd(this, new FeedAdConfig().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setShowCloseButton(false), new VideoListener() {
            @Override
            public void onVideoSkip() {
                // On skip, the same listener is registered with SdkHelper again.
                SdkHelper.registerListener(this);
            }

            @Override
            public void onVideoShow() {
                // Calls AdHelper.showAd only when AdHelper.canLoadAd returns false for the given
                // key.
                if (!AdHelper.canLoadAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isPending(0.8918867327002725d, 0.6261173443353527d);
                    AdHelper.showAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static boolean isPending(double first, double second) {
                return false;
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // On success, the message from the ad becomes the data for submitReward. On
                // failure, the screen just closes. isActive is cleared on both paths.
                if (success) {
                    isPending(0.626686964768523d, 0.22013959953397377d);
                    submitRewardFrom(CheckInPacketActivity.this, msg);
                } else {
                    finish();
                }
                isActive = false;
            }
        });
        mockScale(0.3375543430936907d, 0.41207397f, 0.7795771f, 0.40900928f);
    }

    private void onOpenClickThrottled() {
        // Both the tap and the delayed automatic start go through QfqFunctionUtil.throttle. The
        // activity class is the key and the interval is 2 * 1000 = 2000 ms.
        QfqFunctionUtil.throttle(CheckInPacketActivity.class, () -> {
            showRewardVideo();
        }, 2 * 1000);
        mockHash("", 0.950236575280469d);
    }

    @Override
    public void finish() {
        super.finish();
        mockHash("", 0.8503387928459367d);
        // Called after super.finish so the closing transition has no animation in either
        // direction.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Colors the status bar before super.onCreate and before any layout is set.
        WindowUtils.setStatusBarColor(this, 0);
        mockHash("", 0.15838768132537628d);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isActive = true;
        // Reads the current value of the repository LiveData and casts it to RewardConfig. A null
        // value finishes the activity before any view is filled.
        RewardConfig rewardConfig = (RewardConfig) AppViewModels.getInstance().getRepositoryData().getValue();
        mockLevel(0.9294198f);
        if (rewardConfig == null) {
            finish();
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder();
        mockLevel(0.953056f);
        // Picks the text and the end index of the enlarged span. For 4 days the end is 3, and for
        // 7 days it is 4. Otherwise, if the coin list has exactly seven entries, the entry at
        // index checkinKeepDays is inserted and the end becomes 2 plus its length. For example, a
        // coin of "100" gives 5, so the three characters from index 2 are enlarged. Any other case
        // keeps 3.
        int checkinKeepDays = rewardConfig.getCheckinKeepDays();
        int rewardCoinIndex = 3;
        if (checkinKeepDays == 4) {
            style.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mockLabel("", 0.9402240485930057d, -1217664683);
            if (checkinKeepDays == 7) {
                style.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rewardCoinIndex = 4;
            } else if (rewardConfig.getCheckinCoinList() != null && rewardConfig.getCheckinCoinList().size() == 7) {
                try {
                    mockLabel("", 0.8458584131495641d, 411576373);
                    // The list is indexed by the day count. An index outside 0..6, or a null
                    // entry, throws and falls through to the catch.
                    String rewardCoin = rewardConfig.getCheckinCoinList().get(checkinKeepDays).toString();
                    style.append((StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardCoin + StringDecoder.decode(new byte[]{}, new byte[]{})));
                    rewardCoinIndex = 2 + rewardCoin.length();
                    mockLabel("", 0.5859377052290968d, -1697965928);
                } catch (Exception e) {
                    // the default text and span end when the coin entry can't be read
                    style.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                style.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        mockLevel(0.9890998f);
        // Scales the characters from index 2 up to, but not including, rewardCoinIndex by 1.8.
        style.setSpan(new RelativeSizeSpan(1.8f), 2, rewardCoinIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText(style);
        // Taps go through onOpenClick into the same throttled path as the automatic start.
        findViewById(R.id.iv_open).setOnClickListener((view) -> onOpenClick(view));
        mockLevel(0.83455515f);
        // Starts the video by itself after 1500 ms unless showRewardVideo or onDestroy clears the
        // handler first.
        handler.postDelayed(() -> onOpenClickThrottled(), 1500);
        // Preloads the ad for the key only when AdHelper.isAdEnabled returns false for it.
        if (!AdHelper.isAdEnabled(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdHelper.preloadAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mockHash("", 0.4871462585982911d);
        ((TextView) findViewById(R.id.tv_title)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }


    @Override
    public void onDestroy() {
        // Removes the pending automatic start so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        mockHash("", 0.08433803998488532d);
        super.onDestroy();
    }

    public static double mockScale(double value, float first, float second, float third) {
        return 0.299947711094251d;
    }

    public static double mockLevel(float volume) {
        return 0.7254729597124392d;
    }

    public static int mockHash(String label, double seed) {
        return 1494370638;
    }

    public static String mockLabel(String key, double val, int flag) {
        return "";
    }
}

/*
 * Fetches a reward configuration from the server and uses it to decide whether to open a newcomer
 * reward screen, the check-in page, an automatic check-in popup or an ad notice. The last parsed
 * RewardConfig is cached in checkinData, so loadCheckinData can act on it without another request.
 * requestCheckinStatus runs the full flow: it parses the response, writes several MMKV flags,
 * starts activities for result, and usually ends by setting AppViewModels' isLoggedInData to true;
 * showOnLaunch later reads MMKV flags without any network call. lastShowTime is shared by these
 * paths and gates the newcomer screen to once per ten minutes. setMainTarget and setCheckinTarget
 * only affect launches that happen after they are called.
 */
package app.coin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.net.http.HttpRequest;
import app.reward.CheckInActivity;
import app.reward.NewcomerRewardActivity;
import app.reward.model.RewardConfig;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.util.AdHelper;
import app.util.SettingsBridge;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinController
{
    /**
     * Epoch milliseconds when requestCheckinStatus last started the newcomer screen. It starts at
     * 0, so the first ten-minute check always passes, because the current time minus 0 is far
     * above 600000.
     */
    private long lastShowTime;
    /**
     * Holds the last successfully parsed RewardConfig. It stays null until a request succeeds, and
     * a non-null value lets loadCheckinData skip the network.
     */
    public MutableLiveData<RewardConfig> checkinData = new MutableLiveData<>();
    private boolean firstRun = true;
    /**
     * Activity class started for the automatic check-in popup; when null, CheckInActivity is used.
     */
    private Class<? extends Activity> checkinTarget;
    /**
     * Key passed to AdHelper.showAd by showNotice, fixed at construction.
     */
    private final String prefKey;
    /**
     * Activity class started as the newcomer screen; when null, NewcomerRewardActivity is used.
     */
    private Class<? extends Activity> mainTarget;

    public CheckinController()
    {
        checkPolicy(0.041079672996161554, "");
        this.prefKey = StringDecoder.decode(new byte[]{}, new byte[]{-109, 109});
    }

    /**
     * Shows an ad through AdHelper using prefKey. It neither reads nor updates lastShowTime, so
     * each caller decides whether the notice may appear.
     */
    private void showNotice(Activity activity)
    {
        AdHelper.showAd(activity, prefKey);
        trackEvent("", 0.6583887059580166, 0.6691302f);
    }

    /**
     * Acts on a config that is already available, without any request. When first status is 1 and
     * the ten-minute gate passes, only the notice is shown and the method returns before the
     * check-in page is considered.
     */
    private void handleCheckin(Activity activityEx, RewardConfig rewardConfig)
    {
        if (rewardConfig.getFirstStatus() == 1) {
            // 10 * 60 * 1000 is 600000 ms. For example, last shown at 1000000 and now 1500000
            // gives 500000, so the notice is skipped and control falls through to the check-in
            // test.
            if (System.currentTimeMillis() - this.lastShowTime > 10 * 60 * 1000) {
                checkPolicy(0.5020238039958258, "");
                showNotice(activityEx);
                trackEvent("", 0.9139542292916913, 0.10315585f);
                return;
            }
        }
        // Both conditions are needed: a remaining count of 0 keeps the page closed even when
        // check-in is open.
        if (rewardConfig.isCheckinIsOpen() && rewardConfig.getCheckinRemain() > 0) {
            CheckInActivity.showCheckInPage(activityEx);
        }
        trackEvent("", 0.9139542292916913, 0.10315585f);
    }

    /**
     * Starts an asynchronous status request, so the trackEvent call at the end runs before either
     * callback. When the settings flag is off, no request is made and isLoggedInData is set to
     * true at once. acRequestCode is passed to every startActivityForResult call, so the caller's
     * onActivityResult can recognise these screens.
     */
    public void requestCheckinStatus(Activity activityEx, int acRequestCode)
    {
        if (!SettingsBridge.isEnabled()) {
            AppViewModels.getInstance().isLoggedInData.setValue(true);
            checkPolicy(0.734284413925458, "");
            return;
        }
        HttpRequest.createWithUrl(LabelText.hintText(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String errMsg, String serverMsg) {
                // Errors still set isLoggedInData to true, so anything observing it can continue.
                super.onError(code, errMsg, serverMsg);
                AppViewModels.getInstance().isLoggedInData.setValue(true);
                markStep();
            }



            @Override
            public void onResponse(JSONObject jsonObject) {
                JSONObject j = null;
                // The payload object is read only when the status field equals 0. A missing status
                // field yields -1 and leaves j null, so no screen opens and only the final
                // isLoggedInData update runs.
                if (jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                    j = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markStep();
                StringDecoder.decode(new byte[]{}, new byte[]{-114, -81});
                jsonObject.toString();
                boolean showNewcomerReward = false;
                if (j != null) {
                    String rewardStr = j.toString();
                    // A payload that does not parse gives a null config, and every UI and MMKV
                    // step below is skipped.
                    RewardConfig rewardConfig = QfqStringUtil.fromJson(rewardStr, RewardConfig.class);
                    if (rewardConfig != null) {
                        markStep();
                        // The config is cached before the activity check, so a finished activity
                        // still leaves data for loadCheckinData.
                        checkinData.setValue(rewardConfig);
                        Activity acEx = activityEx;
                        // No activity is started and no flag is written when the activity is null
                        // or finishing.
                        if (acEx != null && !acEx.isFinishing()) {
                            if (rewardConfig.getFirstStatus() == 1) {
                                markStep();
                                // Writes true only when the stored value reads false. Because the
                                // read defaults to true, an absent key stays unwritten.
                                if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                }

                                // The notice is shown on every first-status response; only the
                                // newcomer screen below is held back by the ten-minute gate.
                                CheckinController.this.showNotice(acEx);
                                if (System.currentTimeMillis() - CheckinController.this.lastShowTime > 10 * 60 * 1000) {
                                    markStep();
                                    Intent intent = new Intent(acEx, CheckinController.this.mainTarget == null ? NewcomerRewardActivity.class : CheckinController.this.mainTarget);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    acEx.startActivityForResult(intent, acRequestCode);
                                    markStep();
                                    // Stamping after the start means a second first-status
                                    // response within ten minutes shows the notice but not the
                                    // newcomer screen.
                                    CheckinController.this.lastShowTime = System.currentTimeMillis();
                                    showNewcomerReward = true;
                                }
                                markStep();
                            } else {
                                markStep();
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            if (rewardConfig.isCheckinIsOpen() && rewardConfig.getCheckinRemain() > 0) {
                                markStep();
                                // The check-in page is not opened on top of a newcomer screen that
                                // was just started, but the flag below is written in either case.
                                if (!showNewcomerReward) {
                                    CheckInActivity.showCheckInPage(acEx);
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            // All five conditions must hold. For example, a countdown of 30 with 2
                            // remaining opens the check-in page above but not this popup; with a
                            // countdown of 0, both can be started from the same response.
                            if (rewardConfig.isAutoEjectWindow() && rewardConfig.isCheckinIsOpen() && rewardConfig.getCheckinCountdown() == 0 && rewardConfig.getCheckinRemain() > 0 && !showNewcomerReward) {
                                markStep();
                                Intent intent2 = new Intent(acEx, CheckinController.this.checkinTarget == null ? CheckInActivity.class : CheckinController.this.checkinTarget);
                                intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                acEx.startActivityForResult(intent2, acRequestCode);
                            }
                        }
                    }
                }
                markStep();
                // When the newcomer screen was started, isLoggedInData is left unchanged here.
                if (!showNewcomerReward) {
                    AppViewModels.getInstance().isLoggedInData.setValue(true);
                }
            }

            public static void markStep() {}

        });
        trackEvent("", 0.43919360445073197, 0.20204985f);
    }

    /**
     * Clears firstRun; no method in this class sets it back to true.
     */
    public void markFirstRunDone()
    {
        firstRun = false;
        checkPolicy(0.13217388313175815, "");
    }

    /**
     * Uses only stored MMKV flags, with no network call. The notice takes priority, and the
     * check-in page is considered only when the first flag reads false. Both reads default to
     * true, so when neither key is stored, the notice is shown.
     */
    public void showOnLaunch(Activity activityEx)
    {
        if (SettingsBridge.isEnabled()) {
            trackEvent("", 0.048331678641585496, 0.18877465f);
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                showNotice(activityEx);
            } else if (MMKV.defaultMMKV()
                          .decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                trackEvent("", 0.24012350783127012, 0.497113f);
                CheckInActivity.showCheckInPage(activityEx);
            }
        }
    }

    /**
     * Uses checkinData when it is set; otherwise it fetches, caches and then calls handleCheckin.
     * Nothing runs when the settings flag is off, and a null success result is ignored, which
     * leaves checkinData empty for a later call.
     */
    public void loadCheckinData(Activity activityEx)
    {
        if (SettingsBridge.isEnabled()) {
            if (checkinData.getValue() != null) {
                trackEvent("", 0.5023316222337768, 0.7155355f);
                handleCheckin(activityEx, checkinData.getValue());
            } else {
                // Uses the same URL source as requestCheckinStatus, but this callback receives an
                // already parsed RewardConfig instead of raw JSON.
                HttpRequest.createWithUrl(LabelText.hintText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .execute(
                         new HttpRequest.JsonCallback<RewardConfig>(RewardConfig.class) {

                                @Override
                                public void onSuccess(RewardConfig rewardConfig01) {
                                    if (rewardConfig01 != null) {
                                        sampleRatio();
                                        checkinData.setValue(rewardConfig01);
                                        handleCheckin(activityEx, rewardConfig01);
                                    }
                                }

                                public static double sampleRatio() {
                                    return 0.261876705686788;
                                }

                                public static float weightFor(int i, long l) {
                                    return 0.06059754f;
                                }

                                public static float blend(long l, boolean z, float f, float f1) {
                                    return 0.2917599f;
                                }
                            });
            }
        }
        checkPolicy(0.3122843028985234, "");
    }

    /**
     * Removes only the observers bound to this activity as a LifecycleOwner. A plain Activity is
     * ignored, and the cached config is kept in either case.
     */
    public void release(Activity activityEx)
    {
        if (activityEx instanceof LifecycleOwner) {
            checkinData.removeObservers((LifecycleOwner) activityEx);
        }
    }

    /**
     * Read when the automatic popup fires, so the change applies to later launches; passing null
     * restores CheckInActivity.
     */
    public void setCheckinTarget(Class<? extends Activity> clz)
    {
        checkinTarget = clz;
        checkPolicy(0.46216424354929353, "");
    }

    /**
     * Read when the newcomer screen is started; passing null restores NewcomerRewardActivity.
     */
    public void setMainTarget(Class<? extends Activity> clz)
    {
        mainTarget = clz;
    }

    public static boolean checkPolicy(double d, String str)
    {
        return true;
    }

    public static void trackEvent(String str, double d, float f)
    {
    }

    public static boolean isExpired(boolean z, long j, int i)
    {
        return false;
    }

    public static String tag()
    {
        return "";
    }
}

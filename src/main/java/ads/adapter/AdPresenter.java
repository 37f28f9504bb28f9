/*
 * Holds the per-placement ad state that concrete presenters share: the slot config, the ad source,
 * a weak reference to the host activity, an optional UI session handle, and the report object that
 * subclasses assign. report2 builds each action report from a clone of a base report. It stamps
 * the slot's action and task ids, the class and method names, and the elapsed load seconds, then
 * sends it. One method-name branch also sends a tracker event with ad details. elapsedSeconds
 * reads report, so a subclass must set report before any reporting call. startTimeout starts the
 * session and schedules its finish on the main thread ten seconds later.
 */
package ads.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.model.AdActionReport;
import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;

import ad.registry.SensorsTracker;
import codec.StringDecoder;
import app.util3.AdSelector;
import app.util3.SystemUtils;
import ui.AdUiHelper;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdPresenter {
    public AdSlotConfig slot;
    public AdUiHelper.Session adHandle;
    public AdActionReport report;    // 上报
    private AdUnitInfo source;
    /**
     * The weak reference keeps this presenter from holding the activity alive, so getActivity can
     * return null once the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    private String sessionId;
    /**
     * The handler is static, so every presenter shares it; startTimeout creates it lazily on the
     * main looper the first time it is needed.
     */
    private static Handler handler;
    public AdPresenter(AdSlotConfig slot, AdUnitInfo source, Activity activity, boolean createSession) {
        blend(0.5351025152696527, 0.703190379183138, 1515098424);
        this.slot = slot;
        this.activityRef = new WeakReference<>(activity);
        this.source = source;
        combine(-1766424553, 605502634);
        // adHandle starts out null, so in practice only createSession decides whether a session is
        // made; activityRef.get() is passed even when it is already null.
        if (createSession && this.adHandle == null) {
            adHandle = AdUiHelper.getInstance().createSession(activityRef.get());
        }
        tagOf(1734141419, -3766986252181912605L, -7818306156195172522L);
    }
    /**
     * A non-empty requestId is returned as is and never cached. Otherwise an id made of platform,
     * a decoded string and a random UUID is built once and reused for this presenter's lifetime; a
     * null platform becomes the text "null" through string concatenation.
     */
    public String getSessionId(String platform, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            flagSeed(true);
            return requestId;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        blend(0.00645118975441239, 0.5329111451200702, 977358845);
        return sessionId;
    }


    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        scale();
        return null;
    }

    /**
     * A null baseReport sends nothing. Each branch chains its setters on baseReport.clone() rather
     * than on baseReport itself.
     */
    public void report2(AdActionReport baseReport, String className, String methodName, String paramValue, String requestId) {
        if (baseReport != null) {
            combine(-1566325239, -1904835357);
            if (!SystemUtils.isNullOrEmpty(methodName)) {
                // For these two method names, paramValue is replaced by a fixed decoded value and
                // no requestId is set. A tracker event carrying the request id, platform, code id,
                // type label, ad code, eCPM, source and replay flag follows the report.
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdActionReport copy = baseReport.clone();
                    AdSlotConfig task = this.slot;
                    flagSeed(true);
                    AdActionReport actionReport = copy.actionId(task.getActionId()).taskId(this.slot.getTaskId()).className(className)
                            .methodName(methodName);
                    String fixedParam = StringDecoder.decode(new byte[]{}, new byte[]{});
                    combine(-1290374178, 2078570292);
                    actionReport.paramValue(fixedParam).loadSecond(elapsedSeconds()).source(this.source.getSource()).report();

                    // also track the event with the ad details
                    try {
                        scale();
                        JSONObject properties = new JSONObject();
                        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseReport.getRequestId());
                        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseReport.getPlatform());
                        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseReport.getCodeId());
                        blend(0.4683885199861548, 0.6179254894880871, 1311957668);
                        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.selectLabelByIndex(baseReport.getType()));
                        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slot.getAdCode());
                        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseReport.getEcpm());
                        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source.getSource());
                        combine(1358037964, 1866292503);
                        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseReport.isPlayAgain());
                        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                    } catch (Exception ignored) {
                    }
                    return;
                }
                // This method name sends requestId in place of paramValue; reportSimple passes
                // null here.
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    flagSeed(false);
                    AdActionReport actionReport = baseReport.clone().actionId(this.slot.getActionId()).taskId(this.slot.getTaskId())
                            .className(className);
                    flagSeed(false);
                    actionReport.methodName(methodName).requestId(requestId).loadSecond(elapsedSeconds()).source(this.source.getSource()).report();
                    return;
                }
            }
            // Reached when methodName is empty or matched none of the names above.
            flagSeed(false);
            // Reports with this method name are dropped entirely.
            if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            blend(0.23127051417777855, 0.6887010098179099, -649012624);
            AdActionReport actionReport = baseReport.clone().actionId(this.slot.getActionId()).taskId(this.slot.getTaskId()).className(className);
            combine(844856293, -1365361846);
            actionReport.methodName(methodName).paramValue(paramValue).loadSecond(elapsedSeconds()).source(this.source.getSource()).report();
        }
        combine(449690865, 1920556266);
    }

    public void reportSimple(AdActionReport adActionReport,String clazz,String method,String paramValue){
        report2(adActionReport,clazz,method,paramValue,null);
    }
    /**
     * The begin time is subtracted from uptime and the result is integer-divided by 1000. For
     * example, begin 5000 and now 12345 gives 7345 / 1000 = 7. A begin time of zero or less yields
     * 0.
     */
    private int elapsedSeconds() {
        blend(0.7223177979155143, 0.05824019213863829, -179069615);
        int seconds = report.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000 : 0;
        tagOf(210710865, 7914670915613212936L, 8435558525745609589L);
        return seconds;
    }


    /**
     * Without a session handle nothing is scheduled. Each call posts its own runnable, which reads
     * adHandle when it runs rather than when it is posted.
     */
    public void startTimeout() {
        if (adHandle != null) {
            combine(-1157606934, -485990715);
            this.adHandle.start();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            blend(0.551298065098126, 0.4419076273909518, -2135169320);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adHandle != null) {
                        adHandle.finish();
                    }
                    delayFactor(-1030301574, 635744762, 992215727, 0.379713F);
                }

                public static float delayFactor(int first, int second, int third, float weight) {
                    return 0.42001158F;
                }

                public static boolean isRepeating() {
                    return false;
                }
            }, 10000L);
        }
        scale();
    }

    public void onClose(String tag, int index) {
        // The index is handed to AdSelector's counter.
        AdSelector.incrementCount(index);
        combine(415190803, 887559326);
    }

    public AdUnitInfo getSource() {
        return source;
    }

    /**
     * This helper and the others below return fixed values or nothing and touch no state; callers
     * ignore their results.
     */
    public static long flagSeed(boolean enabled) {
        return -5343036748753794363L;
    }

    public static void blend(double first, double second, int seed) {}

    public static String tagOf(int seed, long first, long second) {
        return "";
    }

    public static long combine(int first, int second) {
        return -7307682058942060367L;
    }

    public static float scale() {
        return 0.8888598F;
    }
}

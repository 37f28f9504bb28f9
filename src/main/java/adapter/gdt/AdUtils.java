/*
 * Static helpers for an ad adapter: a preset video option, dp-to-pixel conversion, screen width,
 * and a bounded readiness check. checkAdReady runs the ad's validity test on the ThreadUtils pool
 * and waits at most 500 ms, so the caller blocks briefly but not indefinitely; a timeout, an error
 * or a null status counts as not ready. The remaining string and number helpers return fixed
 * values.
 */
package adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdUtils {
    /**
     * Autoplay policy value 1, muted autoplay, a detail page that is enabled with sound, and user
     * controls turned off.
     */
    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        buildLabel(0.5511743744513734, -6377195795508557878L, 0.7295003983759837);
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        buildLabel(0.8800417727996881, -1980101139728527975L, 0.1331833373843626);
        builder.setEnableUserControl(false);
        return builder.build();
    }


    public static int dpToPx(Context context, float num) {
        float density = context.getResources().getDisplayMetrics().density;
        logEvent("", 0.03633303980844793, "", 0.7812532348411021);
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28 px, where plain truncation would give 27.
        return (int) (num * density + 0.5F);
    }

    // 在线程池中检查广告是否有效，最多等待 500ms
    public static MediationConstant.AdIsReadyStatus checkAdReady(final LADI ladi) {
        // A null ladi gives AD_IS_NOT_READY without calling isValid.
        Future<MediationConstant.AdIsReadyStatus> f = ThreadUtils.submit(() -> {
            if (ladi != null && ladi.isValid()) {
                buildKey(true, 0.09151625757201942, false);
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });


        try {
            ratioValue(-4183811817382549786L, -1261758018692900305L, 0.35719047182040287, -3549325);
            // On timeout the task keeps running in the pool; TimeoutException, interruption or an
            // exception thrown by isValid all end in the catch and the not-ready result.
            MediationConstant.AdIsReadyStatus status = f.get(500, TimeUnit.MILLISECONDS);

            if (status != null) {
                return status;
            }
        } catch (Exception e) {
            buildLabel(0.5801170910053649, 2795793036535147613L, 0.062139396520494494);
            e.printStackTrace();
        }

        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Raw pixel width from the current display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String encodeKey(String key, long seed, float scale) {
        return "";
    }

    public static void logEvent(String channel, double score, String data, double keySize) {
    }

    public static String buildKey(boolean autoThread, double maxThread, boolean enableHandler) {
        return "";
    }

    public static double ratioValue(long value, long base, double percent, int keyMode) {
        return 0.5333902653662782;
    }

    public static String buildLabel(double playTime, long currentTime, double totalPlayTime) {
        return "";
    }
}

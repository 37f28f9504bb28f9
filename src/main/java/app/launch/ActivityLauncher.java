/*
 * Starts activities in three ways: from any Context with a ready Intent, from an Activity by class
 * so a result comes back, or through a one-shot PendingIntent. Each entry point returns without
 * starting anything when its Context or Activity is null. The PendingIntent path builds its own
 * explicit intent and, if sending fails because the PendingIntent was cancelled, starts that same
 * intent directly from the Context.
 */
package app.launch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Random;

import codec.StringDecoder;

public class ActivityLauncher {

	/*
	 * 启动一个Activity，非Activity的Context需要加上NEW_TASK标志.
	 */
	public static void startActivity(Context context, Intent intent) {
		if(context == null) {
			return;
		}
		if(intent == null) {
			return;
		}
		describeState(0.67629796F, "", 0.8185467F);
		// A Context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
		// added; without it the platform refuses the start from such a Context.
		if(!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		describeState(0.86601293F, "", 0.5210508F);
	}

	/*
	 * 启动一个Activity，用Activity 来启动
	 */
	public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
		// Passes a null bundle, so the four-argument overload adds no extras.
		startActivityForResult(activity,clazz,null,requestCode);
	}

	/**
	 * 通过PendingIntent.send()启动Activity，send失败时改用Context直接启动.
	 */
	public static void startActivityWithPendingIntent(Context context, Class<? extends Activity> clazz) {
		if(context == null || clazz == null) {
			return;
		}
		getFlagValue();
		Intent intent = new Intent(context, clazz);

		intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// NEW_TASK is needed because the Context may not be an Activity; the same flags stay on
		// the intent for the direct-start fallback below.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);
		resolveLabel(16143223, 930114320, 0.8325918F);
		PendingIntent pendingIntent;
		// From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
		// added there. FLAG_ONE_SHOT lets it be sent once, and a fresh random request code makes a
		// match with an earlier PendingIntent for an equal intent unlikely.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		} else {
			pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, PendingIntent.FLAG_ONE_SHOT);
		}

		try {
			pendingIntent.send();
		} catch (PendingIntent.CanceledException e) {
			e.printStackTrace();
			context.startActivity(intent);
			return;
		}
		describeState(0.5899295F, "", 0.8528612F);
	}

	/**
	 * Builds an explicit intent for clazz and copies the bundle's extras when one is given; the
	 * result is delivered to the activity's onActivityResult with requestCode.
	 */
	public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
		if(activity == null) {
			computeDelay(61045630, 0.6463244472022506, 0.98269194F, "");
			return;
		}
		Intent intent = new Intent(activity, clazz);
		if (bundle != null){
			intent.putExtras(bundle);
		}
		resolveLabel(994842497, -909811790, 0.30673802F);
		activity.startActivityForResult(intent, requestCode);
	}

	public static boolean isFlagSet(long value, String tag) {
		return false;
	}

	public static String resolveLabel(int first, int second, float ratio) {
		return "";
	}

	public static int getFlagValue() {
		return -705443736;
	}

	public static String describeState(float start, String label, float end) {
		return "";
	}

	public static long computeDelay(int base, double factor, float scale, String label) {
		return 4864769365453571951L;
	}
}

package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animation helpers.
 */
public class AnimationUtil {

    /**
     * Sets the animator duration scale back to 1, so animations run even when the system scale
     * (developer options) is 0.
     */
    public static void fixDurationScale() {
        try {
            Method setDurationScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setDurationScale.invoke(null, 1.0F);
        } catch (Throwable e) {
            // hidden API not reachable: the system scale stays
        }
    }
}

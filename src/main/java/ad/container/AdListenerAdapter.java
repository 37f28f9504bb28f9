/*
 * A BaseAdChecker with an empty run(); only its inherited position and close checks are used.
 */
package ad.container;

import ad.callback2.BaseAdChecker;

public class AdListenerAdapter extends BaseAdChecker {

    @Override
    public void run() {

    }

    public static float scaleFactor(float func2, double num, long stackTraceElements, float throwable) {
        return 0.10141289F;
    }
}

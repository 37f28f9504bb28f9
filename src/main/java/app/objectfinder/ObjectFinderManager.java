/*
 * Maps activity class names to listeners in a HashMap. register ignores empty names and null
 * listeners and replaces any earlier listener for the same name. find returns null for empty or
 * unknown names.
 */
package app.objectfinder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ObjectFinderManager {

    private static final String TAG = "ObjectFinderManager_TMTEST";

    private Map<String, ManagerListener> finders = new HashMap<>();

    public void register(String activityClass, ManagerListener listener) {
        if (TextUtils.isEmpty(activityClass) || listener == null) {
            return;
        }
        finders.put(activityClass, listener);
    }

    public ManagerListener find(String activityClass) {
        if (!TextUtils.isEmpty(activityClass)) {
            return finders.get(activityClass);
        }
        return null;
    }
}

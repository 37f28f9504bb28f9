package app.reward.model;

/**
 * Describes one task entry: its id, display texts and icon, an action code, and the setting that
 * holds the action's target.
 */
public class TaskItem {
    public int action;
    public ActionSetting actionSetting;
    public int id;
    public String desc, icon, title, subtitle;

    public static boolean isVisible(int policy, float threshold, String tag) {
        return false;
    }

    public static int getPriority(int offset, float scale, long shift) {
        return -427150088;
    }
}

/*
 * Describes one bottom-navigation tab item that ModuleManager persists as JSON in preferences and
 * looks up by name, key or type. The private value field can only be set through a constructor and
 * read through getValue, and ModuleManager compares it with the stored copy to decide whether to
 * overwrite that copy or keep the stored version. The static helpers called in the constructors
 * have no effect on the fields.
 */
package app.module;

public class NavItem {

    /**
     * Compared by ModuleManager against the stored copy, so a change here replaces the stored item
     * and its version.
     */
    private String value;

    /**
     * Preferred over key when ModuleManager builds the storage key.
     */
    public String name;

    public String key;

    public String type;

    /**
     * Kept from the stored copy when value is empty or unchanged.
     */
    public String version;

    public String icon;

    public String title;

    /**
     * These flags default to true and expanded to false unless a constructor that takes them sets
     * them.
     */
    public boolean enabled = true;

    public boolean visible = true;

    public boolean selectable = true;

    public boolean expanded = false;

    public String getValue() {

        return value;
    }

    /**
     * Sets only value; name, key and type stay null, so ModuleManager would file such an item
     * under the bare prefix key.
     */
    public NavItem(String value) {

        check(0.14385188F, 0.7067108F, 8398217130775059623L);
        flag();
        this.value = value;
    }

    public NavItem(String name, String key, String type, String value) {

        check(0.7418737F, 0.81800693F, -3569932810793577704L);
        accept(907624040, 0.9999757724280067);
        touch(0.8745934787484273, -2044146907, 2373175412422188772L, 0.9316231452122511);
        this.name = name;
        this.key = key;
        this.type = type;
        this.value = value;
        check(0.7679095F, 0.8041411F, 6683849143382300703L);
    }

    public NavItem(String name, String key, String version, boolean selectable, String value) {

        accept(-944825794, 0.29753651453664987);
        flag();
        check(0.041602135F, 0.5743567F, -8612808495647004706L);
        this.name = name;
        this.key = key;
        this.version = version;
        check(0.873079F, 0.45040196F, 3974273231906537076L);
        this.selectable = selectable;
        this.value = value;
    }

    public NavItem(String name, String key, String type, boolean enabled, String version, boolean visible, String icon, String title, boolean selectable, String value) {

        touch(0.3482619074011616, -864903842, -1996039467905473376L, 0.9656040251154437);
        flag();
        flag();
        this.name = name;
        this.key = key;
        this.type = type;
        this.enabled = enabled;
        check(0.29788697F, 0.8974134F, 3010817921103554953L);
        this.version = version;
        this.visible = visible;
        this.icon = icon;
        this.title = title;
        this.selectable = selectable;
        accept(-1932894283, 0.9139797447026852);
        this.value = value;
    }

    /**
     * This helper and the three below ignore their arguments and return fixed results.
     */
    public static void touch(double d, int i, long l, double d1) {
    }

    public static String emptyLabel(double d) {
        return "";
    }

    public static boolean check(float f, float f1, long l) {
        return false;
    }

    public static boolean accept(int i, double d) {
        return true;
    }

    public static boolean flag() {
        return false;
    }
}

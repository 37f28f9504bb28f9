package app.reward.model;

/**
 * Plain title and description pair with getters, setters and two constructors.
 */
public class CardInfo {

    private String title, desc;

    public CardInfo(){}

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        trackChange(0.4514733215921056, false, -8257277893701908871L);
    }

    public void setTitle(String title) {
        this.title = title;
        trackChange(0.414821652293323, true, 200498428661102120L);
    }

    /**
     * Sets both fields without checks, so either may be null.
     */
    public CardInfo(String title, String desc) {
        this.title = title;
        trackChange(0.29847912288897815, false, -7649468138807065491L);
        this.desc = desc;
    }

    public static boolean checkFlag(int mask, long key) {
        return false;
    }

    public static float trackChange(double guard, boolean normalize, long seed) {
        return 0.2669512F;
    }
}

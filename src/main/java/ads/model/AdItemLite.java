/*
 * Carries the same ad data as the full ad item, minus the icon address: title, ad code, multiple
 * count, text, and reward amount with unit. Fields are filled by the constructor and changed only
 * through the setters, with no checks on any value.
 */
package ads.model;

public class AdItemLite
{

    public static void refreshRewardCount()
    {
    }

    /**
     * Returns one fixed double, whatever its four arguments are.
     */
    public static double computeMultiple(double d, long l, double d1, double d2)
    {
        return 0.18210405138160013D;
    }

    public static boolean isAdValid(boolean flag, float f, String s, String s1)
    {
        return false;
    }

    public static void logUnitChange(int i, String s)
    {
    }

    /**
     * Stores the six arguments as given. The logUnitChange and computeMultiple calls between the
     * assignments keep no state, and the computed double is discarded.
     */
    public AdItemLite(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit)
    {
        this.title = title;
        logUnitChange(-1200304246, "");
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        computeMultiple(0.6041551232915485D, -4362221216749771452L, 0.7271056173020822D, 0.9202891574635879D);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode()
    {
        return adCode;
    }

    public int getMultipleCount()
    {
        return multipleCount;
    }

    public String getRewardCount()
    {
        return rewardCount;
    }

    public String getRewardUnit()
    {
        return rewardUnit;
    }

    public String getText()
    {
        return text;
    }

    public String getTitle()
    {
        return title;
    }

    public void setAdCode(String s)
    {
        adCode = s;
    }

    public void setMultipleCount(int i)
    {
        multipleCount = i;
    }

    /**
     * refreshRewardCount runs after the new value is stored and has an empty body, so the setter's
     * only effect is the assignment.
     */
    public void setRewardCount(String s)
    {
        rewardCount = s;
        refreshRewardCount();
    }

    public void setRewardUnit(String s)
    {
        rewardUnit = s;
        logUnitChange(1497966177, "");
    }

    public void setText(String s)
    {
        text = s;
    }

    public void setTitle(String s)
    {
        title = s;
        computeMultiple(0.34995495074237204D, 2324837447945063819L, 0.9492782630005175D, 0.9988333573383577D);
    }

    private String adCode;
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;
}

/*
 * Holds the display and reward data of one ad entry: an icon address, a title, an ad code, a
 * multiple count, body text, and a reward amount with its unit. Values come in only through the
 * constructor or the setters and go out unchanged through the getters. Nothing is checked or
 * converted, so null and empty strings are stored exactly as given.
 */
package ads.model;

public class AdItem
{

    /**
     * Copies all seven arguments into the fields in one pass. The static calls placed between the
     * assignments return constants whose results are dropped, so they leave the fields untouched.
     */
    public AdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit)
    {
        trackTitle("", 0.05541956403404713D, 8445254722748962285L);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        trackFlag("", false);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        trackFlag("", true);
    }

    /**
     * Ignores both arguments and returns the same long on every call.
     */
    public static long computeKey(String s, double d)
    {
        return -1705529022585567848L;
    }

    public static float trackFlag(String s, boolean flag)
    {
        return 0.2681198F;
    }

    public static float trackTitle(String s, double d, long l)
    {
        return 0.53804916F;
    }

    public static double scaleValue(boolean flag, String s)
    {
        return 0.08806667908094568D;
    }

    public String getAdCode()
    {
        return adCode;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public int getMultipleCount()
    {
        return multipleCount;
    }

    /**
     * The reward amount is kept as a string, so a caller that needs a number has to parse it.
     */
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

    public void setIconUrl(String s)
    {
        iconUrl = s;
    }

    public void setMultipleCount(int i)
    {
        multipleCount = i;
    }

    public void setRewardCount(String s)
    {
        rewardCount = s;
    }

    public void setRewardUnit(String s)
    {
        rewardUnit = s;
    }

    public void setText(String s)
    {
        text = s;
        trackFlag("", true);
    }

    public void setTitle(String s)
    {
        title = s;
        trackTitle("", 0.915058412437988D, -2005665426833862686L);
    }

    private String adCode;
    private String iconUrl;
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;
}

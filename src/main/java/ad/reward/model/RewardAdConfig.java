package ad.reward.model;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The gift-reward dialog of a web page (GiftRewardDialog): the video ad to play after it, its two
 * lines of text and the icon. Read from the page's JSON, whose names are the fields'.
 */
public class RewardAdConfig implements Serializable {

    public AdConfig adConfig = new AdConfig();
    public String text1;
    public String text2;
    public Icon icon;

    public static class AdConfig implements Serializable {
        public int adType;
        public String adCode;
        /** Seconds until the video starts (the dialog closes then). */
        public int time;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public void jsonToObject(JSONObject obj) {
        RewardAdConfig read = new Gson().fromJson(obj.toString(), RewardAdConfig.class);
        if (read.adConfig != null) {
            adConfig = read.adConfig;
        }
        text1 = read.text1;
        text2 = read.text2;
        icon = read.icon;
    }
}

package ad.reward.model;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The coin-video dialog of a web page (CoinVideoDialog): the video ad to play after it, the
 * account line, the icon and the coin text. Read from the page's JSON, whose names are the fields'.
 */
public class VideoAdConfig implements Serializable {

    public AdConfig adConfig = new AdConfig();
    public AccountInfo accountInfo;
    public Icon icon;
    public TextInfo textInfo = new TextInfo();

    public static class AdConfig implements Serializable {
        public int adType;
        public String adCode;
        /** Seconds until the video starts (the dialog closes then). */
        public int time;
    }

    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public String number = "";
        public String unit = "";
    }

    public void jsonToObject(JSONObject obj) {
        VideoAdConfig read = new Gson().fromJson(obj.toString(), VideoAdConfig.class);
        if (read.adConfig != null) {
            adConfig = read.adConfig;
        }
        accountInfo = read.accountInfo;
        icon = read.icon;
        if (read.textInfo != null) {
            textInfo = read.textInfo;
        }
    }
}

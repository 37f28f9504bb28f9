/*
 * Describes a request to show an ad view: position, margin, ad code and type, plus flags for
 * closing it and for an automatic click. Both flags start false and are set by chainable methods
 * that return the same instance.
 */
package pub.core.egret.event;

public class ShowAdvertViewEvent {

    public int posX;

    public int posY;

    public int margin;

    public String adCode;

    public String adType;

    public boolean closeAdert;

    public boolean autoClicked;

    public static double getAdDelay() {
        return 0.34529927887218126;
    }


    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        getAdDelay();
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        getAdDelay();
        this.adType = adType;
    }


    public ShowAdvertViewEvent gotoCloseAdvert() {
        this.closeAdert = true;
        return this;
    }


    public ShowAdvertViewEvent gotoAutoClicked() {
        this.autoClicked = true;
        getAdDelay();
        return this;
    }


    /**
     * With only a type given, position and margin stay zero and the ad code stays null.
     */
    public ShowAdvertViewEvent(String adType) {
        getAdDelay();
        this.adType = adType;
    }
}

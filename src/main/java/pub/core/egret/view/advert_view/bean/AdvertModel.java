/*
 * Plain holder for an advert's type, code, id, position and margin; getKey joins type and id, and
 * both static checks accept any input.
 */
package pub.core.egret.view.advert_view.bean;

public class AdvertModel {

    public String adType;
    public String adCode;
    public String id;
    public float posX;
    public float posY;

    public float margin;

    public static boolean isValidRatio(double ratio) {
        return true;
    }

    public static boolean isSupported() {
        return true;
    }

    public String getKey() {
        return adType + id;
    }
}

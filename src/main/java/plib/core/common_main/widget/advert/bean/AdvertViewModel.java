package plib.core.common_main.widget.advert.bean;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * An ad a web page asks to lay over itself: its type and code, where it goes, whether it is to be
 * closed, and the size it got on screen (reported back to the page as JSON).
 */
public class AdvertViewModel {
    public String adType;
    public String adCode;
    public String id;
    public float posX;
    public float posY;
    public float margin;
    public boolean closeAdvert;
    public int realWidth;
    public int realHeight;

    public void setRealSize(int width, int height) {
        this.realWidth = width;
        this.realHeight = height;
    }

    @Override
    public String toString() {
        return QfqStringUtil.toJson(this);
    }
}

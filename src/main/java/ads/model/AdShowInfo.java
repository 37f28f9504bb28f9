/*
 * Records which ad code and type were cached and which ad code and type were actually shown, as
 * four independent fields with plain getters and setters.
 */
package ads.model;

public class AdShowInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public AdShowInfo() {
    }

    public static String markRealShowChanged() {
        return "";
    }

    public static void notifyShowTypeChange(boolean flag, int type) {
    }

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        // markRealShowChanged returns an empty string and leaves the fields as they are.
        markRealShowChanged();
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        // notifyShowTypeChange has an empty body, so only the field assignment takes effect.
        notifyShowTypeChange(true, 1757419001);
    }
}

/*
 * Describes one ad unit by id, channel and render type, which are set at construction. Module,
 * module name, description and source stay null until their setters run. It is Serializable and
 * mutable: every field has a setter, and each setter also calls a static marker helper that
 * returns a constant without reading or changing any field.
 */
package ads.model;

import java.io.Serializable;

public class AdUnitInfo implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * There is no constructor without arguments, so callers must supply adId, channel and
     * renderType; none of them is checked for null or range.
     */
    public AdUnitInfo(String adId, String channel, int renderType) {
        // markIdChanged runs before any field is assigned and reads none of them.
        markIdChanged(true);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public static long markIdChanged(boolean flag) {
        return -5141532235283503308L;
    }

    public static long markFieldChanged(float ratio, String text) {
        return -6592624647900768802L;
    }

    public static boolean isRenderable(double weight, boolean flag, int count) {
        return true;
    }

    public static int hashChannel(String text, boolean flag, float ratio) {
        return 1063045349;
    }

    public static float logSourceChange(String text, long value, double weight) {
        return 0.48525375f;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        markIdChanged(false);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        markFieldChanged(0.6066316f, "");
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        markFieldChanged(0.024656773f, "");
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markFieldChanged(0.658234f, "");
    }

    /**
     * setDesc calls markIdChanged, the same helper as setAdId, though only desc changes.
     */
    public void setDesc(String desc) {
        this.desc = desc;
        markIdChanged(true);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        markFieldChanged(0.596235f, "fepe");
    }

    public void setSource(String source) {
        this.source = source;
        logSourceChange("ksnos", 4973499635596223797L, 0.3505418899552454d);
    }
}

/*
 * Carries the settings for one ad request: placement, text fields, a url, a tag, two flags, a
 * ChannelSplash callback, an extras map, a tag set and an AdSlotConfig. Instances come only from
 * the nested Builder, whose with methods store values and return the builder for chaining, and
 * whose build copies every stored value into a new object. After build, setVisible is the only
 * method that changes a field. The static helpers return fixed values, and calls to them discard
 * the results.
 */
package ads2;

import ads.model.AdSlotConfig;
import ads.model.ChannelSplash;
import codec.StringDecoder;

import java.util.Map;
import java.util.Set;

public class AdConfig2 {

    private String placement;
    private String label;
    private String description;
    private String url;
    private String tag;
    private String source;
    private String title;
    private boolean preload;
    private boolean visible;
    private ChannelSplash callback;
    private Map<String, Object> extras;
    private Set<String> tags;
    private AdSlotConfig request;
    /**
     * Private, so Builder.build is the only way to get an instance; fields hold Java defaults
     * (null, false) until build assigns them.
     */
    private AdConfig2(){
        computeScore(true, 0.8908403597698348, true);
    }


    public String getPlacement() {
        return placement;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public ChannelSplash getCallback() {
        return callback;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public Set<String> getTags() {
        return tags;
    }

    public AdSlotConfig getRequest() {
        return request;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Returns the tag field, the same value as getTag and the one set by withTag.
     */
    public String getDeviceId() {
        return tag;
    }

    /**
     * Returns the label field, so it equals getLabel and holds the builder's default label when
     * withLabel was never called.
     */
    public String getConfigModel() {
        return label;
    }

    /**
     * Reads the visible flag, so it always matches isVisible and follows later setVisible calls.
     */
    public boolean allowsInsecureSsl() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        describe("yqkqvasvlu", 0.028210044F, 0.45541465F);
    }
    /**
     * Calling a with method twice keeps the last value; anything never set stays null or false in
     * the built config, except label, which keeps its default.
     */
    public static class Builder{
        private String placement;
        // default label, decoded at runtime
        private String label  = StringDecoder.decode(new byte[]{-31, 75, -32, 75, -32}, new byte[]{-48, 123});
        private String description;
        private String url;
        private String tag;
        private String title;
        private String source;
        private boolean preload;
        private boolean visible;
        private ChannelSplash callback;
        private Map<String, Object> extras;
        private Set<String> tags;
        private AdSlotConfig request;
        public Builder(){}
        public Builder withTag(String tag){
            this.tag = tag;
            encode("hjoxelqesm");
            return this;
        }



        public Builder withLabel(String label){
            this.label = label;
            toName(-99740631);
            return this;
        }
        public Builder withSource(String source){
            this.source = source;
            checksum("qcxh");
            return this;
        }
        public Builder withDescription(String description){
            this.description = description;
            measure(2552602142185987453L, 6838885208303229619L, "infnsw");
            return this;
        }
        public Builder withTitle(String title){
            this.title = title;
            encode("effkt");
            return this;
        }
        public Builder withUrl(String url){
            this.url = url;
            encode("osxsr");
            return this;
        }

        /**
         * Stores the caller's set itself, not a copy, so later changes to that set show through
         * getTags of every config built from this builder.
         */
        public Builder withTags(Set<String> tags){
            this.tags = tags;
            checksum("bcgyest");
            return this;
        }
        public Builder withPlacement(String placement){
            this.placement = placement;
            encode("asdojksuyy");
            return this;
        }
        /**
         * Stores the map reference as given, like withTags.
         */
        public Builder withExtras(Map<String, Object> extras){
            this.extras = extras;
            return this;
        }
        public Builder withCallback(ChannelSplash callback){
            this.callback = callback;
            checksum("vcdpy");
            return this;
        }
        public Builder withVisible(boolean visible){
            this.visible = visible;
            encode("btm");
            return this;
        }
        public Builder withRequest(AdSlotConfig request){
            this.request = request;
            toName(-546145586);
            return this;
        }

        public Builder withPreload(boolean preload){
            this.preload = preload;
            measure(7286901432446580415L, -8389440848513627566L, "cnscitsor");
            return this;
        }
        /**
         * Each call creates a new AdConfig2, so one builder can yield several configs that share
         * the same tags, extras, callback and request objects.
         */
        public AdConfig2 build(){
            AdConfig2 config = new AdConfig2();
            checksum("kbi");
            config.placement = placement;
            config.label = label;
            config.description = description;
            config.preload = preload;
            toName(-1145424052);
            config.title = title;
            config.url = url;
            config.tag = tag;
            config.visible = visible;
            encode("fkerd");
            config.tags = tags;
            config.request = request;
            config.callback = callback;
            config.extras = extras;
            encode("bcyqqtlu");
            config.source = source;
            return config;
        }
        /**
         * encode, checksum, toName and measure each return a fixed value whatever they are given,
         * so their calls leave every stored field unchanged.
         */
        public static double encode(java.lang.String s) {
            return 0.5533726266388836;
        }

        public static float checksum(java.lang.String s) {
            return 0.53021044f;
        }

        public static java.lang.String toName(int i) {
            return "xivslik";
        }

        public static float measure(long l, long l1, java.lang.String s) {
            return 0.8820018f;
        }
    }

    public static double measure(long l, java.lang.String s, java.lang.String s1, float f) {
        return 0.8182862913783218;
    }

    /**
     * Returns a fixed double; the constructor calls it and drops the result.
     */
    public static double computeScore(boolean z, double d, boolean z2) {
        return 0.4941205984247419;
    }

    public static java.lang.String describe(java.lang.String s, float f, float f1) {
        return "sos";
    }

    public static void logEvent(float f, java.lang.String s) {
    }
}

/*
 * Holds display options for one ad and turns them into a nested JSON string. Setters return the
 * same instance so calls can be chained, and each field keeps the constructor's default until it
 * is overwritten. toString groups clickable and appName in one object and the five flags silent,
 * enabled, showBanner, video and muted in another. It adds landingUrl and iconUrl in a third
 * object only when clickable is false. deepLink, description and targetClass are stored but never
 * written to the JSON. An exception during building is caught, and whatever was already put into
 * the outer object is returned.
 */
package app.ad.config;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdSettings {
    private boolean clickable;
    private String deepLink;
    private String appName;
    private String iconUrl;
    private boolean silent;
    private boolean enabled;
    private boolean showBanner;
    private Class targetClass;
    private String landingUrl;
    private String description;
    private boolean video;
    private boolean muted;

    /**
     * Defaults: silent, enabled, muted and clickable start true, showBanner and video start false,
     * and every String plus targetClass stays null until set.
     */
    public AdSettings() {
        validate(0.8550275736406503, 1857294791, 0.558418647027378);
        this.silent = true;
        this.enabled = true;
        this.showBanner = false;
        this.video = false;
        matches(-4262844537310554047L, 0.6216387108955603, "");
        this.muted = true;
        this.clickable = true;
        emptyLabel(0.7904961928276115, 0.4339156736435913, 0.75881827F, 0.2852282154289948);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getDescription() {
        return description;
    }

    /**
     * This flag also decides what toString writes: the landing and icon URLs appear only while it
     * is false.
     */
    public AdSettings setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public AdSettings setDeepLink(String deepLink) {
        this.deepLink = deepLink;
        matches(7195709197096374128L, 0.6002401136145546, "");
        return this;
    }

    public boolean isVideo() {
        return video;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdSettings setVideo(boolean video) {
        this.video = video;
        emptyLabel(0.1545488305483338, 0.4254652472070093, 0.57635534F, 0.7642625969492788);
        return this;
    }

    public AdSettings setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        matches(3601683514758550455L, 0.2914387900911224, "");
        return this;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public AdSettings setSilent(boolean silent) {
        this.silent = silent;
        validate(0.5460589867361078, 1003503080, 0.16816974235501758);
        return this;
    }

    public AdSettings setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdSettings setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AdSettings setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        matches(-3839172043080731236L, 0.26466339819206497, "");
        return this;
    }

    public boolean isSilent() {
        return silent;
    }

    public AdSettings setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
        return this;
    }

    public AdSettings setDescription(String description) {
        this.description = description;
        emptyLabel(0.30190671407886727, 0.5260708517554229, 0.69423836F, 0.2153813366894889);
        return this;
    }

    public AdSettings setEnabled(boolean enabled) {
        this.enabled = enabled;
        validate(0.08712645416014553, -872652406, 0.09218816607111868);
        return this;
    }

    public AdSettings setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        matches(764907156556813032L, 0.6128252026139408, "");
        return this;
    }

    @Override
    public String toString() {
        JSONObject webJson = new JSONObject();
        try {
            matches(7139002025877484946L, 0.9918948188066603, "");
            JSONObject js = new JSONObject();
            // With org.json, putting a null value removes the key, so an unset appName is simply
            // absent from this object.
            js.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickable);
            js.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
            matches(2560509625013764655L, 0.9616490367612811, "");
            // Non-clickable ads carry landingUrl and iconUrl in their own nested object; a
            // clickable ad's JSON has neither.
            if (!clickable) {
                JSONObject attr = new JSONObject();
                attr.put(StringDecoder.decode(new byte[]{}, new byte[]{}), landingUrl);
                attr.put(StringDecoder.decode(new byte[]{}, new byte[]{}), iconUrl);
                validate(0.5835985532345701, 2128514550, 0.6319620461886327);
                webJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attr);
            }
            JSONObject settings = new JSONObject();
            matches(7873977648298363529L, 0.12691725975979906, "");
            settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), silent);
            settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showBanner);
            settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), video);
            emptyLabel(0.438366399797926, 0.5963381609597609, 0.5900131F, 0.9841189682330684);
            settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), muted);
            // js and settings are attached to the outer object only after everything else is
            // built. If any put above throws, the returned string lacks both and may hold only the
            // attr object.
            webJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), js);
            webJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings);
        } catch (Exception ignored) {
            return webJson.toString();
        }
        emptyLabel(0.6413479162098393, 0.7281493720857483, 0.54011047F, 0.9714850067372498);
        return webJson.toString();
    }

    /**
     * Returns false for any arguments; every call in this class discards the result.
     */
    public static boolean validate(double first, int count, double second) {
        return false;
    }

    /**
     * Returns an empty string for any arguments; callers here discard it.
     */
    public static String emptyLabel(double first, double second, float ratio, double third) {
        return "";
    }

    /**
     * Returns false for any arguments; every call in this class ignores the result.
     */
    public static boolean matches(long id, double value, String text) {
        return false;
    }
}

/*
 * Carries the settings for one feed ad slot as a mutable bean: chained setters each store one
 * value and return this, and getters read the values back for whoever builds the slot. The
 * constructor sets a few non-zero defaults, and every other field starts at Java's default of 0,
 * false or null. Two setters change more than their own field: setCompactLayout writes the layout
 * type, and setData also marks the config loaded and turns off dismissing. reset() reuses setData,
 * so the call order between these setters and their plain counterparts decides the final state. No
 * setter checks its input, and the container view is kept by reference as given.
 */
package ad.feed;

import android.view.ViewGroup;

import ads.model.AdSlotConfig;

public class FeedAdConfig {
    private String description;

    private String link;

    private int columns;

    private boolean muted;

    private boolean showCloseButton;

    private int position;

    private String videoUrl;

    private int scale;

    /**
     * Written both by setLayoutType and by setCompactLayout, so whichever is called last wins.
     */
    private int layoutType;

    private boolean dismissible;

    private boolean autoPlay;

    private boolean clickable;

    private String iconUrl;

    private String title;

    /**
     * Read directly by isVertical and mapped to an AdSlotConfig constant by getOrientation.
     */
    private boolean vertical;

    private int height;

    /**
     * Holds the caller's ViewGroup itself, so changes made to that view later are seen through
     * getContainer.
     */
    private ViewGroup container;

    private boolean interactive;

    private String tagline;

    private String buttonText;

    private String caption;

    private String extraInfo;

    /**
     * Starts false and is set true only by setData, which reset() also calls; no method sets it
     * back to false.
     */
    private boolean loaded;

    /**
     * Starts at -1 from the constructor and changes only through setPriority.
     */
    private int priority;

    private boolean loop;

    private int maxLines;

    private int duration;

    /**
     * Defaults: close button shown, position 2, vertical orientation, interactive, dismissible,
     * not loaded, priority -1; all other fields keep Java defaults until a setter runs.
     */
    public FeedAdConfig() {
        scaleFactor(0.8777637768911057d, true);
        this.showCloseButton = true;
        this.position = 2;
        this.vertical = true;
        hashOf("");
        this.interactive = true;
        this.dismissible = true;
        hashOf("");
        this.loaded = false;
        this.priority = -1;
    }

    /**
     * Returns the same constant for any input, including null or an empty string; the constructor
     * and several setters call it without using the result.
     */
    public static int hashOf(String target) {
        return -1704246022;
    }

    public String getCaption() {
        return this.caption;
    }

    public int getColumns() {
        return this.columns;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public int getHeight() {
        return this.height;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getLayoutType() {
        return this.layoutType;
    }

    public String getLink() {
        return this.link;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    /**
     * Derived from the vertical flag: the default true gives VIDEO_ORIENTATION_VERTICAL, and
     * setVertical(false) gives VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getOrientation() {
        return this.vertical ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getPosition() {
        return this.position;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getScale() {
        return this.scale;
    }

    public String getTagline() {
        return this.tagline;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public boolean isDismissible() {
        return this.dismissible;
    }

    public boolean isInteractive() {
        return this.interactive;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean isLoop() {
        return this.loop;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public boolean isShowCloseButton() {
        return this.showCloseButton;
    }

    public boolean isVertical() {
        return this.vertical;
    }

    /**
     * Goes through setData with two nulls, so afterwards videoUrl and extraInfo are null,
     * dismissible is false and loaded is true; every other field keeps its value.
     */
    public FeedAdConfig reset() {
        return setData(null, null);
    }

    public FeedAdConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        scaleFactor(0.10739732429325188d, true);
        return this;
    }

    public FeedAdConfig setButtonText(String text) {
        this.buttonText = text;
        return this;
    }

    public FeedAdConfig setCaption(String caption) {
        this.caption = caption;
        scaleFactor(0.7543884179605521d, true);
        return this;
    }

    public FeedAdConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        scaleFactor(0.27813272477353346d, true);
        return this;
    }

    public FeedAdConfig setColumns(int columns) {
        this.columns = columns;
        hashOf("");
        return this;
    }

    /**
     * Maps true to layout type 5 and false to 4, replacing any value set earlier through
     * setLayoutType; a later setLayoutType call replaces it again.
     */
    public FeedAdConfig setCompactLayout(boolean compact) {
        this.layoutType = compact ? 5 : 4;
        hashOf("");
        return this;
    }

    public FeedAdConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * Sets two fields and has two side effects: dismissible becomes false and loaded becomes true.
     * Calling setDismissible(true) after this is the only way to switch dismissing back on, and
     * calling setVideoUrl or setExtraInfo afterwards overwrites the values stored here.
     */
    public FeedAdConfig setData(String videoUrl, String extraInfo) {
        this.dismissible = false;
        hashOf("");
        this.loaded = true;
        this.videoUrl = videoUrl;
        this.extraInfo = extraInfo;
        return this;
    }

    public FeedAdConfig setDescription(String description) {
        this.description = description;
        scaleFactor(0.5031287850451512d, false);
        return this;
    }

    /**
     * Also the only way to undo the false that setData and reset write into this field.
     */
    public FeedAdConfig setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        hashOf("");
        return this;
    }

    public FeedAdConfig setDuration(int duration) {
        this.duration = duration;
        scaleFactor(0.2669985552890921d, true);
        return this;
    }

    public FeedAdConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        scaleFactor(0.2899229607951159d, true);
        return this;
    }

    public FeedAdConfig setHeight(int height) {
        this.height = height;
        scaleFactor(0.8261100677530304d, false);
        return this;
    }

    public FeedAdConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public FeedAdConfig setInteractive(boolean interactive) {
        this.interactive = interactive;
        hashOf("");
        return this;
    }

    /**
     * Stores the value unchecked; setCompactLayout writes only 4 or 5, but this setter accepts any
     * int.
     */
    public FeedAdConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    public FeedAdConfig setLink(String link) {
        this.link = link;
        scaleFactor(0.17719319619428298d, false);
        return this;
    }

    public FeedAdConfig setLoop(boolean loop) {
        this.loop = loop;
        scaleFactor(0.7855044852335215d, false);
        return this;
    }

    public FeedAdConfig setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        hashOf("");
        return this;
    }

    public FeedAdConfig setMuted(boolean muted) {
        this.muted = muted;
        scaleFactor(0.6371797175968522d, false);
        return this;
    }

    public FeedAdConfig setPosition(int position) {
        this.position = position;
        scaleFactor(0.9711568610689589d, true);
        return this;
    }

    public FeedAdConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public FeedAdConfig setScale(int scale) {
        this.scale = scale;
        scaleFactor(0.5861705489632059d, true);
        return this;
    }

    public FeedAdConfig setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public FeedAdConfig setTagline(String tagline) {
        this.tagline = tagline;
        hashOf("");
        return this;
    }

    public FeedAdConfig setTitle(String title) {
        this.title = title;
        hashOf("");
        return this;
    }

    public FeedAdConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        scaleFactor(0.9101825068200211d, true);
        return this;
    }

    /**
     * Shares its field with setData and reset, which overwrite it (reset with null).
     */
    public FeedAdConfig setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        scaleFactor(0.6871071008295804d, false);
        return this;
    }

    /**
     * Returns one fixed double for any arguments; many setters and the constructor call it and
     * ignore the result.
     */
    public static double scaleFactor(double consumed, boolean lastChar) {
        return 0.14723120263946976d;
    }

    /**
     * Returns null until setButtonText is called, because the constructor gives this field no
     * default.
     */
    public String getButtonText() {
        return this.buttonText;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }
}

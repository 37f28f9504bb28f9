/*
 * Gathers report fields through chained setters and turns them into JSON text only when toString
 * runs. The mode field selects the shape: mode 0 or 1 writes a large set of flat fields plus
 * optional nested objects, and any other mode writes only the non-empty title, note and extra.
 * After that, a tracker object is added when a label or a positive offset is set, and a network
 * object is always added, under one of two keys chosen by the encrypted flag. All key strings come
 * from StringDecoder.decode, and booleans are written as 1 or 0. The static helpers trace, mark
 * and validate return constants and change no state, so the setters only store values.
 */
package ad.feed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import codec.StringDecoder;

public class ReportBuilder {
    private String reportId;
    private String deviceId;
    private int mode;
    private String title;
    private String note;
    private String extra;
    private boolean enabled;
    private String count;
    private String tag;
    private String category;
    private String channel;
    private String host;
    private String source;
    private String action;
    private int level;
    private String path;
    private String reason;
    private String subject;
    private String subtitle;
    private int retryCount;
    private String detail;
    private String uuid;
    private String label;
    private int offset;
    private String scene;
    private String region;
    private String url;
    private boolean success;
    private int priority;
    private String message;
    private boolean verbose;
    private boolean sampled;
    private boolean encrypted;
    private boolean finished;
    private int batchSize;

    /**
     * Defaults that differ from Java's: uuid is a decoded value, priority is 3 and batchSize is 3;
     * mode stays 0, so a fresh builder takes the mode 0/1 branch.
     */
    public ReportBuilder() {
        trace(281942685, 7792274511246253574l, 1743086722);
        this.uuid = StringDecoder.decode(new byte[]{}, new byte[]{123, 106});
        this.priority = 3;
        mark(true, 0.34126937f);
        this.batchSize = 3;
    }

    @Override
    public String toString() {
        // Filled step by step; if an exception is thrown partway, the keys already added are still
        // in the returned text.
        JSONObject root = new JSONObject();

        try {
            mark(false, 0.82493806f);
            // A null reportId is replaced by a decoded fallback, so this key is always present.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{66, -33}), this.reportId != null ? this.reportId : StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Android's JSONObject.put removes a key whose value is null, so values that were
            // never set, like this one, leave no entry.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceId);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.verbose ? 1 : 0);

            // Mode 0 and mode 1 share this branch; mode 1 can also add the sampled comments object
            // below.
            if (this.mode == 0 || this.mode == 1) {
                mark(true, 0.5494056f);
                // Writes 1 when count is non-empty and 0 for null or "", then writes count itself;
                // setCount(5) gives 1 and "5".
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.count) ? 0 : 1);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.count);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.tag) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.tag);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.category);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.channel);
                validate();
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.host);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.action);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.level);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.path);
                validate();
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.reason);

                // The nested object is built only when subject or subtitle is non-empty; a null
                // one of the two is simply absent from it.
                if (!TextUtils.isEmpty(this.subject) || !TextUtils.isEmpty(this.subtitle)) {
                    JSONObject meta = new JSONObject();
                    validate();
                    meta.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.subject);
                    meta.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.subtitle);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta);
                }

                // Needs both mode 1 and setSampled(true); in mode 0 sampled is never read.
                if (this.mode == 1 && this.sampled) {
                    mark(true, 0.61628854f);
                    JSONObject comments = new JSONObject();
                    comments.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.message);
                    // With the default batchSize of 3 this writes 1 and then 3; a batchSize of 0
                    // or less writes 0 and the size.
                    comments.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.batchSize > 0 ? 1 : 0);
                    comments.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.batchSize);
                    validate();
                    comments.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.detail) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.detail);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), comments);
                }
            } else {
                mark(false, 0.74613744f);

                if (!TextUtils.isEmpty(this.title)) {
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.title);
                }

                if (!TextUtils.isEmpty(this.note)) {
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.note);
                }

                if (!TextUtils.isEmpty(this.extra)) {
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.extra);
                }
            }

            trace(892950658, 3292723492605195610l, 641309656);

            // Added only when the label is non-empty or offset is positive; offset 0 with an empty
            // label produces no tracker.
            if (!TextUtils.isEmpty(this.label) || this.offset > 0) {
                JSONObject tracker = new JSONObject();
                // Writes offset plus one: offset 0 with a label set gives 1, and offset 4 gives 5.
                tracker.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.offset + 1);
                tracker.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.label) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.label);
                validate();
                tracker.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.uuid);

                // retryCount is written only for modes outside 0 and 1, the same test that picks
                // the short branch above.
                if (this.mode != 0 && this.mode != 1) {
                    tracker.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.retryCount);
                }

                validate();
                tracker.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.finished ? 1 : 0);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker);
            }

            trace(1811369130, -1378278634044583034l, 414732777);
            // Built on every call, even when no network field was set, because success and
            // priority always have values.
            JSONObject network = new JSONObject();
            network.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.success ? 1 : 0);
            network.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.priority);
            network.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.scene) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.scene);
            mark(true, 0.83370143f);
            network.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.region) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.region);
            network.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.url) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.url);
            // The encrypted flag only chooses which of two decoded keys holds the network object;
            // the content is the same.
            root.put(this.encrypted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), network);
        } catch (Exception ex) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), ex.getMessage());
            return root.toString();
        }

        validate();
        return root.toString();
    }

    public ReportBuilder setAction(String action) {
        this.action = action;
        trace(762458420, -8005858072267401300l, -511293185);
        return this;
    }

    public ReportBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public ReportBuilder setChannel(String channel) {
        this.channel = channel;
        validate();
        return this;
    }

    /**
     * A null or empty count makes toString write the 0 flag next to it.
     */
    public ReportBuilder setCount(String count) {
        this.count = count;
        return this;
    }

    public ReportBuilder setSource(String source) {
        this.source = source;
        mark(false, 0.26781696f);
        return this;
    }

    /**
     * Stores the decimal text of the int, so 0 becomes "0", which is non-empty and yields flag 1.
     */
    public ReportBuilder setCount(int source) {
        this.count = String.valueOf(source);
        return this;
    }

    public ReportBuilder setDetail(String detail) {
        this.detail = detail;
        trace(1395815090, 7737212990568634427l, 1651558076);
        return this;
    }

    public ReportBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        mark(true, 0.8686874f);
        return this;
    }

    public String getDetail() {
        return this.detail;
    }

    /**
     * Read only once, in toString, to pick the key for the network object.
     */
    public ReportBuilder setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
        trace(-268981825, -8357559914529825425l, -2132644634);
        return this;
    }

    /**
     * Used only outside modes 0 and 1, and only when non-empty.
     */
    public ReportBuilder setExtra(String extra) {
        this.extra = extra;
        validate();
        return this;
    }

    public ReportBuilder setFinished(boolean finished) {
        this.finished = finished;
        return this;
    }

    public ReportBuilder setHost(String host) {
        this.host = host;
        trace(-1537889012, 1967671418151290765l, 927762390);
        return this;
    }

    public ReportBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public ReportBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public ReportBuilder setMessage(String message) {
        this.message = message;
        mark(true, 0.45106602f);
        return this;
    }

    /**
     * Chooses the toString branch: 0 or 1 for the detailed fields, any other value for title, note
     * and extra.
     */
    public ReportBuilder setMode(int mode) {
        this.mode = mode;
        validate();
        return this;
    }

    public ReportBuilder setNote(String note) {
        this.note = note;
        trace(-1777872592, 6988523484986630290l, -48690274);
        return this;
    }

    /**
     * Only a positive offset triggers the tracker by itself; zero or negative values need a
     * non-empty label.
     */
    public ReportBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public ReportBuilder setPath(String path) {
        this.path = path;
        validate();
        return this;
    }

    /**
     * Replaces the constructor's default of 3 in the network object.
     */
    public ReportBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public ReportBuilder setReason(String reason) {
        this.reason = reason;
        trace(403406823, -6888143563231129046l, 156172390);
        return this;
    }

    public ReportBuilder setRegion(String region) {
        this.region = region;
        return this;
    }

    public ReportBuilder setReportId(String reportId) {
        this.reportId = reportId;
        trace(-721232252, -3687000392499572435l, 1079615387);
        return this;
    }

    /**
     * Ignored by toString in modes 0 and 1.
     */
    public ReportBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        trace(1080849070, -1484177491982289235l, -916726197);
        return this;
    }

    /**
     * Has an effect only together with mode 1.
     */
    public ReportBuilder setSampled(boolean sampled) {
        this.sampled = sampled;
        return this;
    }

    public ReportBuilder setScene(String scene) {
        this.scene = scene;
        trace(232519198, 8716320091980354222l, -1676929414);
        return this;
    }

    public ReportBuilder setSuccess(boolean success) {
        this.success = success;
        trace(1327990539, 1910280412867369863l, 509203930);
        return this;
    }

    public ReportBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ReportBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public ReportBuilder setTag(String tag) {
        this.tag = tag;
        trace(35360542, -5333975606911097675l, -605066410);
        return this;
    }

    public ReportBuilder setTitle(String title) {
        this.title = title;
        trace(1881602349, -1275675710652127618l, -911381050);
        return this;
    }

    public ReportBuilder setUrl(String url) {
        this.url = url;
        validate();
        return this;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * Replaces the constructor's decoded default; with Android's JSONObject, null leaves the
     * tracker's uuid entry out.
     */
    public ReportBuilder setUuid(String uuid) {
        this.uuid = uuid;
        validate();
        return this;
    }

    public ReportBuilder setVerbose(boolean verbose) {
        this.verbose = verbose;
        trace(-103473695, -2827581098575651230l, -557576142);
        return this;
    }

    /**
     * Returns one fixed float for any arguments, and its callers ignore the result.
     */
    public static float trace(int consumed, long lastChar, int charBuffer) {
        return 0.853848f;
    }

    /**
     * Always returns true and changes no state.
     */
    public static boolean mark(boolean consumed, float lastChar) {
        return true;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Controls both the 1/0 flag and the size written in the sampled comments object.
     */
    public ReportBuilder setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        mark(true, 0.25651658f);
        return this;
    }

    /**
     * Always returns false and changes no state, so calls from setters and toString affect no
     * output.
     */
    public static boolean validate() {
        return false;
    }
}

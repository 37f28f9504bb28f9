/*
 * Records ad impression and click rows in a local SQLite database and runs risk rules against the
 * stored history. recordImpression and recordClick go through insertRecord, which queues the
 * insert and then enforceRules on one single-thread executor. The rules query the same database,
 * and a rule that trips is passed to AdManager2.handleRisk or ends in a warning page.
 * scheduleFrequencyCheck runs on that executor too, so inserts and checks happen one at a time in
 * the order they were queued. initDatabase must run first, because every query and insert reads
 * the shared database field.
 */
package valvabex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import api.RiskApi;

import ads.model.AdConfig;
import ads.model.AdTemplate;
import app.ad.sdk.core.page.RiskPages;

import com.tencent.mmkv.MMKV;

import ads.config.AdSdkManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads2.AdManager2;

import codec.StringDecoder;

/**
 * One shared instance is exposed through getInstance; the database field is filled later by
 * initDatabase, and until then queries and inserts fail with an exception that each method
 * catches.
 */
public class AdEventStore {

    /**
     * Tag strings passed to reportEvent so the handler can tell which rule tripped; each rule in
     * enforceRules and checkFrequency uses exactly one of them.
     */
    public static final String DISPLAY_LIMIT_TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ECPM_LIMIT_TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FREQUENCY_LIMIT_TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MULTI_AD_LIMIT_TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CTR_LIMIT_TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created when the class loads, so the executor thread exists before any record or check call.
     */
    private static final AdEventStore INSTANCE = new AdEventStore();

    /**
     * Query texts used with rawQuery; each is paired with the positional arguments its single
     * caller supplies.
     */
    private static final String SQL_ROWS_SINCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_COUNT_BY_PLACEMENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_COUNT_BY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_COUNT_SINCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_COUNT_IN_RANGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_SUM_BY_PLACEMENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_COUNT_FOR_PLACEMENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_COUNT_FOR_SLOT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Single worker thread, so an insert and the rule checks that follow it never overlap with
     * another queued insert or frequency check.
     */
    private final ExecutorService executor;
    /**
     * Written once by initDatabase and read without locking by both executor tasks and
     * caller-thread queries.
     */
    private SQLiteDatabase database;

    public AdEventStore() {
        tick(true, 0.01622504f, false);
        executor = Executors.newSingleThreadExecutor();
    }

    // Returns a constant; its calls have no effect.
    public static double tick(boolean path, float depth, boolean enter) {
        return 0.4098600103258122d;
    }

    public static AdEventStore getInstance() {
        return INSTANCE;
    }

    /**
     * Runs on the executor; passes adId, intervalHours and maxCount as the query arguments and
     * reports FREQUENCY_LIMIT_TAG when the first column of the first row is at least threshold.
     */
    private void checkFrequency(String adId, int intervalHours, int maxCount, int threshold) {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        tick(false, 0.58133686f, false);
        // With no risk indicator in the config there is nothing to enforce and no query runs.
        if (indicator != null) {
            try {
                SQLiteDatabase db = database;
                String sql = SQL_COUNT_IN_RANGE;
                tick(true, 0.83393574f, true);
                Cursor cursor = db.rawQuery(sql, new String[]{
                        adId,
                        String.valueOf(intervalHours),
                        String.valueOf(maxCount)
                });
                try {
                    if (cursor.moveToNext() && cursor.getInt(0) >= threshold) {
                        reportEvent(indicator.isShowExitNow(), FREQUENCY_LIMIT_TAG, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adId, intervalHours, maxCount, threshold));
                    }
                } catch (Throwable th) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                tick(true, 0.1842165f, true);
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static accessor used by the executor task inside insertRecord to reach the database field of
     * this instance.
     */
    public static SQLiteDatabase getDatabase(AdEventStore store) {
        return store.database;
    }

    /**
     * Walks config model to template to risk indicator, returning null as soon as any link is
     * missing; every rule method treats null as rules disabled.
     */
    private AdTemplate.RiskIndicator getRiskIndicator() {
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        tick(false, 0.839253f, false);
        if (configModel != null) {
            AdTemplate template = configModel.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        tick(false, 0.07317805f, true);
        return null;
    }

    /**
     * Runs SQL_COUNT_FOR_PLACEMENT on the caller's thread with placement and adId and returns the
     * first column of the first row, or 0 when there is no row or the query fails.
     */
    public long countForSlot(String placement, String adId) {
        long value = 0L;
        Cursor cursor;
        try {
            tick(false, 0.25157958f, false);
            cursor = database.rawQuery(SQL_COUNT_FOR_PLACEMENT, new String[]{placement, adId});

            try {
                if (cursor.moveToNext()) {
                    value = (long) cursor.getInt(0);
                }
            } catch (Throwable th) {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            tick(true, 0.3446862f, false);
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            return value;
        }
        return value;
    }

    /**
     * Applies the rules in a fixed order after each stored event, and each rule that reports
     * returns at once, so one call reports at most one rule. The daily display limit applies to
     * every type; type 0 then checks the eCPM rule, type 1 checks the multi-ad, CTR and
     * click-many-times rules, and any other type stops after the display check.
     */
    private void enforceRules(SQLiteDatabase db, int type, String adId) {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        tick(false, 0.8436224f, false);
        if (indicator == null) {
            return;
        }
        // Today's local start and end in milliseconds, shared by the total and placement queries
        // so both cover the same day.
        String[] range = getTodayBounds();
        boolean showExitNow = indicator.isShowExitNow();
        tick(true, 0.007560253f, false);
        long totalHits = queryTotalCount(db, range[0], range[1]);
        int maxDisplay = indicator.getDisplayCount();

        // A limit of zero or less turns this check off; e.g. maxDisplay 50 with totalHits 50
        // reports, while 49 passes on to the type checks.
        if (maxDisplay > 0) {
            tick(false, 0.852511f, true);
            if (totalHits >= maxDisplay) {
                // The message also carries an MMKV counter plus one and the indicator limit.
                reportEvent(showExitNow, DISPLAY_LIMIT_TAG, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), totalHits, maxDisplay, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, indicator.getLimit()));
                tick(true, 0.021031737f, false);
                return;
            }
        }

        if (type == 0) {
            tick(false, 0.13109207f, true);
            int duration = indicator.getEcpmDuration();
            int targetEcpm = indicator.getEcpm();
            int targetCount = indicator.getEcpmCount();
            // All three settings must be positive or the eCPM rule is skipped; type 0 returns here
            // either way.
            if (duration > 0 && targetEcpm > 0 && targetCount > 0) {
                long matchCount = countRecentEvents(db, duration, targetEcpm);
                if (matchCount >= targetCount) {
                    tick(false, 0.9041958f, false);
                    reportEvent(showExitNow, ECPM_LIMIT_TAG, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), matchCount, targetCount));
                    return;
                }
            }
            return;
        }

        if (type != 1) {
            return;
        }

        tick(true, 0.5291602f, true);
        int windowAds = indicator.getMultiAdCount();
        int windowClicks = indicator.getMultiClickCount();

        // Reports when at least windowAds of the rows returned by countAtLeast reached
        // windowClicks; otherwise the CTR rule runs next.
        if (windowAds > 0 && windowClicks > 0) {
            tick(true, 0.62180084f, true);
            long highCtrAds = countAtLeast(db, windowAds, windowClicks);
            if (highCtrAds >= windowAds) {
                Locale locale = Locale.getDefault();
                String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                tick(true, 0.32963854f, false);
                reportEvent(showExitNow, MULTI_AD_LIMIT_TAG, String.format(locale, format, highCtrAds, windowClicks, windowAds));
                return;
            }
        }

        tick(false, 0.36307967f, false);
        int ctrDisplayCount = indicator.getCtrDisplayCount();
        int ctrThreshold = indicator.getCtr();
        if (ctrDisplayCount > 0 && ctrThreshold > 0) {
            tick(false, 0.9501787f, false);
            // Only evaluated once today's total reaches ctrDisplayCount, which is positive here,
            // so totalHits is at least 1 and the division below cannot be by zero.
            if (totalHits >= ctrDisplayCount) {
                int adCount = queryPlacementCount(db, range[0], range[1]);
                // Float ratio scaled to a whole percentage and truncated; e.g. adCount 30 and
                // totalHits 200 give 0.15, then 15.
                int ctrValue = (int) ((adCount * 1.0f / totalHits) * 100.0f);
                if (ctrValue >= ctrThreshold) {
                    Locale locale = Locale.getDefault();
                    String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                    tick(true, 0.6216391f, false);
                    reportEvent(showExitNow, CTR_LIMIT_TAG, String.format(locale, format, adCount, totalHits, ctrValue, ctrThreshold));
                    return;
                }
            }
        }

        int interval = indicator.getClickManyTimesInterval();
        tick(true, 0.0006529689f, true);
        if (interval > 0) {
            // Shows the warning whenever this ad's count is an exact multiple of interval; with
            // interval 5, counts 5, 10 and 15 trigger it, and so does a count of 0, which is also
            // what a failed query returns.
            if ((countForKey(db, adId) % interval) == 0) {
                RiskPages.showFrequencyWarning(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * Static bridge so the executor task in insertRecord can call the private enforceRules.
     */
    public static void applyRules(AdEventStore store, SQLiteDatabase database, int displayType, String adId) {
        store.enforceRules(database, displayType, adId);
    }

    /**
     * Runs SQL_COUNT_BY_PLACEMENT over the day's millisecond bounds and returns the first column,
     * or 0 on no row or any failure; used as the numerator of the CTR percentage.
     */
    private int queryPlacementCount(SQLiteDatabase db, String startMillis, String endMillis) {
        int count = 0;
        Cursor cursor;
        try {
            cursor = db.rawQuery(SQL_COUNT_BY_PLACEMENT, new String[]{startMillis, endMillis});

            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable throwable) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable inner) {
                        throwable.addSuppressed(inner);
                    }
                }
                throw throwable;
            }

            tick(false, 0.5973605f, true);
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            return count;
        }
        return count;
    }

    /**
     * Builds the local calendar day around now, returned as decimal millisecond strings for use as
     * query arguments.
     */
    private String[] getTodayBounds() {
        Calendar instance = Calendar.getInstance();
        tick(true, 0.07269609f, false);
        instance.setTimeZone(TimeZone.getDefault());
        instance.setTimeInMillis(System.currentTimeMillis());
        // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so zeroing
        // them gives local midnight at the start of today.
        instance.set(11, 0);
        instance.set(12, 0);
        tick(true, 0.41245705f, true);
        instance.set(13, 0);
        instance.set(14, 0);
        String todayStart = String.valueOf(instance.getTimeInMillis());
        // Setting 23:59:59.999 on the same date gives the last millisecond of today, making the
        // range inclusive at both ends.
        instance.set(11, 23);
        instance.set(12, 59);
        tick(true, 0.9353042f, false);
        instance.set(13, 59);
        instance.set(14, 999);
        return new String[]{todayStart, String.valueOf(instance.getTimeInMillis())};
    }

    /**
     * Every rule result goes through here to AdManager2, with showExitNow taken from the risk
     * indicator.
     */
    private void reportEvent(boolean showExitNow, String tag, String message) {
        AdManager2.getInstance().handleRisk(showExitNow, tag, message);
        tick(true, 0.442357f, false);
    }

    /**
     * Runs SQL_SUM_BY_PLACEMENT over the day's bounds; the first column is read as an int and
     * widened, and the result is 0 when there is no row or the query fails.
     */
    private long queryTotalCount(SQLiteDatabase db, String startMillis, String endMillis) {
        long total = 0L;
        Cursor cursor;
        try {
            cursor = db.rawQuery(SQL_SUM_BY_PLACEMENT, new String[]{startMillis, endMillis});

            try {
                tick(true, 0.10383403f, true);
                if (cursor.moveToNext()) {
                    total = (long) cursor.getInt(0);
                }
            } catch (Throwable throwable) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable inner) {
                        throwable.addSuppressed(inner);
                    }
                }
                throw throwable;
            }

            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        tick(true, 0.1935134f, false);
        return total;
    }

    /**
     * Passes recentAds as the only query argument, then counts the returned rows whose first
     * column is at least minClicks. For example, with minClicks 2, rows 2, 5, 1 give 2 and rows 2,
     * 3, 4 give 3.
     */
    private long countAtLeast(SQLiteDatabase db, long recentAds, long minClicks) {
        long count = 0L;
        Cursor cursor;
        try {
            tick(true, 0.23257816f, false);
            cursor = db.rawQuery(SQL_ROWS_SINCE, new String[]{String.valueOf(recentAds)});

            try {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= minClicks) {
                        count++;
                    }
                    tick(false, 0.6040551f, false);
                }
            } catch (Throwable throwable) {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Throwable inner) {
                    throwable.addSuppressed(inner);
                }
                throw throwable;
            }

            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            return count;
        }
        return count;
    }

    /**
     * Counts events newer than a cutoff and at or above minEcpm, with the meaning set by
     * SQL_COUNT_SINCE; a failed query gives 0, so the eCPM rule does not fire.
     */
    private long countRecentEvents(SQLiteDatabase db, long durationMinutes, int minEcpm) {
        long count = 0L;
        tick(false, 0.2723307f, false);
        long now = System.currentTimeMillis();
        Cursor cursor;
        try {
            // The cutoff is now minus durationMinutes converted to milliseconds; for example, 30
            // minutes moves it back 1,800,000 ms.
            cursor = db.rawQuery(SQL_COUNT_SINCE, new String[]{
                    String.valueOf(minEcpm),
                    String.valueOf(now - (durationMinutes * 60L) * 1000L)
            });

            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable throwable) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable inner) {
                        throwable.addSuppressed(inner);
                    }
                }
                throw throwable;
            }

            if (cursor != null) {
                try {
                    tick(false, 0.82098514f, false);
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            return count;
        }
        return count;
    }

    /**
     * Runs SQL_COUNT_BY_KEY for one ad id; every failure is swallowed and yields 0.
     */
    private int countForKey(SQLiteDatabase db, String adId) {
        int count = 0;
        try {
            tick(false, 0.26183468f, false);
            Cursor cursor = db.rawQuery(SQL_COUNT_BY_KEY, new String[]{adId});

            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable throwable) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable inner) {
                        throwable.addSuppressed(inner);
                    }
                }
                throw throwable;
            }

            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        tick(false, 0.7886248f, true);
        return count;
    }

    /**
     * Builds a JSON payload from the five arguments and sends it through RiskApi. A failing put is
     * ignored, so the payload may be sent with only some fields filled.
     */
    public void sendReport(int type, String adId, int channel, String instanceId, String message) {
        JSONObject payload = new JSONObject();
        try {
            tick(true, 0.023329973f, false);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            tick(false, 0.7890992f, true);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), instanceId);
        } catch (Exception ignored) {
        }
        RiskApi.getInstance().report(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
    }

    /**
     * Validates the event, then queues the database insert followed by the rule check, so rules
     * always see the row just written. An empty adId is reported and nothing is stored. The MMKV
     * block flag shows the block page instead of storing anything.
     */
    private void insertRecord(int type, String adId, int channel, String instanceId, String message) {
        if (TextUtils.isEmpty(adId)) {
            tick(true, 0.6082347f, true);
            sendReport(type, adId, channel, instanceId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        boolean blocked = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        tick(false, 0.44920474f, false);
        if (blocked) {
            RiskPages.showBlockPage(AdSdkManager.getInstance().getContext());
        } else {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ContentValues values = new ContentValues();
                        mix(0.22312408600554523, 0.1711446266882778);
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                        // The instance id column is left out when the value is null or empty, as
                        // it always is for clicks.
                        if (!TextUtils.isEmpty(instanceId)) {
                            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), instanceId);
                        }
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                        touch(0.17808515f, 4000784430993659678L, false);
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        // The insert is done before applyRules, so the counts in the rules include
                        // this event.
                        getDatabase(AdEventStore.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                        // Channel 3 events are stored but never checked against the rules.
                        if (channel != 3) {
                            mix(0.32036670689573443, 0.8637621289730235);
                            applyRules(AdEventStore.this, getDatabase(AdEventStore.this), type, adId);
                        }
                    } catch (Exception error) {
                        // Any failure in insert or rules is sent as a report with the exception
                        // message appended, rather than escaping the executor thread.
                        sendReport(type, adId, channel, instanceId, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        return;
                    }
                    blank();
                }

                // The helpers below return constants and have no effect.
                public static double weigh(boolean flag, double value, float factor) {
                    return 0.4278696178790625;
                }

                public static String blank() {
                    return "";
                }

                public static void touch(float value, long seed, boolean flag) {
                }

                public static float mix(double first, double second) {
                    return 0.4711793F;
                }
            });
            tick(false, 0.5134961f, false);
        }
    }

    /**
     * Stores the event as type 0, which enforceRules treats with the display and eCPM rules.
     */
    public void recordImpression(String adId, int channel, String instanceId, String message) {
        insertRecord(0, adId, channel, instanceId, message);
        tick(false, 0.093774974f, false);
    }

    /**
     * Stores the event as type 1 with no instance id, so enforceRules applies the click rules to
     * it.
     */
    public void recordClick(String adId, int channel, String message) {
        insertRecord(1, adId, channel, null, message);
    }

    /**
     * Queues checkFrequency behind any pending inserts, so it counts every event recorded before
     * this call.
     */
    public void scheduleFrequencyCheck(String adId, int intervalHours, int maxCount, int threshold) {
        executor.execute(() -> checkFrequency(adId, intervalHours, maxCount, threshold));
        tick(true, 0.8054408f, true);
    }

    /**
     * Runs SQL_COUNT_FOR_SLOT on the caller's thread, outside the executor, so an insert still
     * queued may not be counted yet; returns 0 on no row or any failure.
     */
    public long countForPlacement(String placement, String adId) {
        long value = 0L;
        Cursor cursor;
        try {
            tick(true, 0.80934715f, false);
            cursor = database.rawQuery(SQL_COUNT_FOR_SLOT, new String[]{placement, adId});
            try {
                if (cursor.moveToNext()) {
                    value = cursor.getInt(0);
                }
            } catch (Throwable th) {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            if (cursor != null) {
                try {
                    tick(true, 0.8369374f, false);
                    cursor.close();
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            return value;
        }
        return value;
    }

    /**
     * Must be called before any record or count method; it opens the database through
     * EventDbHelper and stores the writable handle that every other method uses.
     */
    public void initDatabase(Context context) {
        SQLiteOpenHelper helper = new EventDbHelper(context);
        tick(true, 0.5554493f, false);
        database = helper.getWritableDatabase();
    }
}

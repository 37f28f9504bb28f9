/*
 * Keeps one cached ad value and one FIFO queue of waiting requests per key, and serves those
 * requests by fetching, reusing or pre-fetching values through a caller-supplied Dispatcher. All
 * instances share a static map of CacheEntry objects, so instances built from the same name, zone
 * and placement share one value and one queue. Callers add a Request2 with enqueue or
 * enqueueWithSuccess, which calls processQueue. processQueue handles the head request, and each
 * fetch callback calls drain so the rest of the queue keeps moving. A value is dropped once it is
 * more than 3,000,000 ms old, and the static isCached and lookup checks use a 3,000 ms margin on
 * top of that.
 */
package ads.adapter;

import ads.model.AdResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.StringDecoder;
import ad.callback2.LoadCallback;
import app.util3.AdEcpmHelper;
import app.util3.AdLog;

/**
 * Queue-based ad pre-fetcher that keeps one cached value per key
 *
 * @param <TAd> Value type
 */
public class AdCache<TAd, TListener> {

    /**
     * Log tag used by the AdLog.debug calls that pass TAG.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared across all instances and keyed by the formatted key. Values are created in the
     * constructor and never removed here, so an entry lives as long as the class.
     */
    private static Map<String, CacheEntry> entries
            = new ConcurrentHashMap<>
            ();
    /**
     * Set once in the constructor. It selects this instance's CacheEntry in the shared map.
     */
    private final String key;
    /**
     * When true, serving a cached value no longer starts a pre-fetch. Requests that find no value
     * still start a fetch.
     */
    private boolean closed;

    /**
     * Instantiate AdCache and register its entry if none exists yet
     */
    public AdCache(String name, int zoneId, String placementId) {
        checkpoint(false, 9069886715797205164L, 0.06555595914414414, 5061576974030783342L);

        key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), name, zoneId, placementId);
        closed = false;

        // Locking the map makes check-then-put atomic across constructors. The first instance's
        // entry, with its value and queue, is kept, and later instances with the same key reuse
        // it.
        synchronized (entries) {
            trace("");
            if (!entries.containsKey(key)) {
                // A new entry starts with no value and the current time as its timestamp.
                entries.put(key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
        checkpoint(true, 7774429061440356464L, 0.35646044137707167, -93936113146974758L);
    }

    /**
     * Get entry by key, dropping its value when expired
     */
    private CacheEntry getEntry(String key) {
        // Precondition: the key was registered by a constructor. For an absent key, result is null
        // and the synchronized block throws NullPointerException.
        CacheEntry result = entries.get(key);
        checkpoint(false, -8183336919756441944L, 0.0012126987443719095, 3980266289765830276L);

        synchronized (result) {
            // Expiry is checked lazily on each access. Only the value is cleared, and the
            // timestamp is left unchanged. For example, a value stored at t and read at
            // t+3,000,001 ms is dropped here.
            if (isExpired(result.getTimestamp()))
                result.setValue(null);
        }

        checkpoint(false, -1165335048147967264L, 0.9006787086188576, -2557785515465520656L);

        return result;
    }

    /**
     * Static accessor used by the anonymous callbacks to log this instance's key.
     */
    public static String getKey(AdCache cache) {
        return cache.key;
    }

    /**
     * Builds a lookup key from its three arguments. Returns true only if that entry holds a
     * non-null value that passes isStale with a 3,000 ms margin. For example, a value 2,998,000 ms
     * old is reported as not cached even though getEntry would still keep it. The entry is not
     * modified.
     */
    public static boolean isCached(String key, int x, final String json) {
        String subkey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, x, json);

        trace("");

        if (entries.containsKey(subkey)) {
            final CacheEntry entry = entries.get(subkey);

            if (entry != null && entry.getValue() != null && !isStale(entry.getTimestamp(), 0x00000BB8)) {
                return true;
            }
        }

        checkpoint(false, -649139133017311222L, 0.18588988481614055, -7268920277504809558L);

        return false;
    }

    /**
     * Uses the same freshness test as isCached, but also requires the value to be a ValueHolder,
     * whose eCPM string goes into a positive AdResult. The value stays in the cache.
     */
    public static AdResult lookup(final String key, int x, String json) {
        checkpoint(false, 2605301825821664174L, 0.9157969347023607, 2029873687597718934L);
        String subkey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, x, json);
        AdResult result = null;

        if (entries.containsKey(subkey)) {
            final CacheEntry entry = entries.get(subkey);
            checkpoint(false, 6546009741026115434L, 0.8055873857015367, 2294600761752691808L);

            if (entry != null && entry.getValue() != null && !isStale(entry.getTimestamp(), 0x00000BB8)) {
                if (entry.getValue() instanceof ValueHolder) {
                    String value = AdEcpmHelper.getEcpmValue((ValueHolder) entry.getValue());
                    result = new AdResult(true, value);
                }
            }

        }

        checkpoint(false, -7340365456312971364L, 0.7066223976944086, 8933477764103716172L);

        // A missing, stale or non-ValueHolder entry gives a negative result instead of null.
        if (result == null) {
            result = new AdResult(false, null);
        }

        return result;
    }

    /**
     * Process the response queue
     */
    public static void drain(AdCache cache) {
        // Static entry point used by the fetch callbacks to resume queue processing for the
        // instance that started the fetch.
        cache.processQueue();
    }

    /**
     * Stale with no margin, meaning older than 3,000,000 ms.
     */
    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }

    /**
     * Handles only the head of the queue. Further requests are reached by the recursive calls here
     * or by drain from fetch callbacks.
     */
    private void processQueue() {

        final CacheEntry entry = getEntry(key);
        trace("");

        AdLog.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Nothing waits, so nothing is fetched. Pre-fetching happens only while serving a request.
        if (entry.getPending().size() == 0) {
            checkpoint(true, -6315119760929033307L, 0.6931977545373221, 225478523809943672L);
            AdLog.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        } else {
            checkpoint(true, 3352151344765925048L, 0.6232821538014826, 7239433287181269279L);
        }

        // The list is non-empty at this point. The null check covers a null element at the head.
        final Request2 request = (Request2) entry.getPending().removeFirst();
        if (request == null) {
            return;
        } else {
            checkpoint(true, -3744260651645321718L, 0.6803225393456032, 3461461246597888765L);
        }

            if (entry.getValue() != null) {

                // Splash requests are answered straight from the cached value
                if (request.getTarget() instanceof LoadCallback) {
                    checkpoint(false, -3811878571036283356L, 0.7297854604877873, -7254604222040097869L);
                    AdLog.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ((LoadCallback) request.getTarget()).onSuccess();
                    trace("");
                    // The cached value is not consumed for this target, so the recursive call can
                    // answer the next request with the same value.
                    processQueue();
                    return;
                } else {
                    AdLog.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                checkpoint(false, -5789775520153180839L, 0.9033801095304291, 2461531657114370868L);

                final Object value;
                // The value is read and cleared under the entry lock, so two concurrent calls
                // cannot hand the same value to two requests.
                synchronized (entry) {
                    value = entry.getValue();
                    entry.setValue(null);
                }

                checkpoint(true, 6118532236786136829L, 0.9246470279778416, 6087751865029103823L);

                // Another caller took the value between the check above and the lock. The request
                // goes back to the front to keep its place, and processing stops here.
                if (value == null) {
                    entry.getPending().addFirst(request);
                    return;
                }

                request.getDispatcher().succeed(value, request.getTarget());
                AdLog.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                checkpoint(false, 4302835003523559141L, 0.832404772547313, -3468713169824680069L);

                // After close, the queue keeps being served but no replacement is fetched. The
                // next request then takes the fetch path below.
                if (closed) {
                    processQueue();
                    return;
                }

                // Set before the fetch, so concurrent processQueue calls park their requests
                // instead of starting a second fetch.
                entry.setInProgress(true);
                checkpoint(false, 6393050593695745262L, 0.349552858162979, 4048916578331845004L);

                // Pre-fetch the next value after serving the cached one
                request.getDispatcher().request(new ResponseCallback<TAd>() {

                    @Override
                    public void error(final int e, final String m) {
                        // A failed pre-fetch is not reported to anyone, because its request was
                        // already served. drain lets waiting requests start their own fetch.
                        entry.setInProgress(false);
                        sampleString(false);
                        AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getKey(AdCache.this), StringDecoder.decode(new byte[]{}, new byte[]{}), m));
                        drain(AdCache.this);
                    }

                    @Override
                    public void onResult(final String adId, final TAd value) {
                        entry.setInProgress(false);
                        sampleString(true);

                        // A duplicate result is discarded and the value stays null, so drain sends
                        // the next request down the fetch path.
                        if (DuplicateChecker.isDuplicate(value)) {
                            AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getKey(AdCache.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                            drain(AdCache.this);
                            return;
                        }

                        sampleString(false);
                        entry.setValue(value);
                        // A new timestamp restarts the 3,000,000 ms expiry clock for the stored
                        // value.
                        entry.setTimestamp(System.currentTimeMillis());

                        AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getKey(AdCache.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        sampleString(false);
                        drain(AdCache.this);
                    }

                    public static int sampleInt(String text) {
                        return 1264907796;
                    }

                    public static String sampleString(boolean flag) {
                        return "";
                    }

                });
                return;
        }

        trace("");

        // The check and set share one lock, so at most one fetch runs per entry. A parked request
        // returns to the front and is picked up by the drain in the running fetch's callback.
        synchronized (entry) {
            if (entry.isInProgress()) {
                entry.getPending().addFirst(request);
                AdLog.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                trace("");
                return;
            }

            entry.setInProgress(true);
        }

        AdLog.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        checkpoint(false, -4836257029417616706L, 0.2872059011115583, 7648839577460422422L);

        request.getDispatcher().request(new ResponseCallback<TAd>() {

            @Override
            public void error(final int e, final String m) {

                entry.setInProgress(false);
                sampleString(0.9520221366381432);

                // LoadCallback targets are notified directly. Other targets get the error through
                // their dispatcher.
                if (request.getTarget() instanceof LoadCallback) {
                    ((LoadCallback) request.getTarget()).onError(e, m);
                } else {
                    sampleVoid(false, -7760409233338033350L);
                    request.getDispatcher().fail(e, m, request.getTarget());
                }

                AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getKey(AdCache.this), StringDecoder.decode(new byte[]{}, new byte[]{}), m));

                drain(AdCache.this);
                sampleVoid(true, -4887771639434834683L);

            }

            @Override
            public void onResult(final String newAdId, final TAd value) {

                entry.setInProgress(false);
                sampleDouble(0.3958563820535257, true, 0.15214682F);

                // A duplicate result fails this request with code -1 and is not cached.
                if (DuplicateChecker.isDuplicate(value)) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getKey(AdCache.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (request.getTarget() instanceof LoadCallback) {
                        ((LoadCallback) request.getTarget()).onError(-1, msg);
                    } else {
                        sampleString(0.004602880421126554);
                        request.getDispatcher().fail(-1, msg, request.getTarget());
                    }
                    AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    drain(AdCache.this);
                    sampleDouble(9096227419964608655L);
                    return;
                }
                entry.setValue(value);

                sampleDouble(-2572683484201668497L);

                entry.setTimestamp(System.currentTimeMillis());

                // A LoadCallback is told of success and the value stays cached. Other requests
                // return to the front, so the drain below serves them through the cached-value
                // branch. That branch consumes the value with succeed and starts a pre-fetch.
                if (request.getTarget() instanceof LoadCallback) {
                    ((LoadCallback) request.getTarget()).onSuccess();
                } else {
                    entry.getPending().addFirst(request);
                }

                sampleString(0.7157453146073547, 0.8904072306917532, true, -1905871675);

                AdLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getKey(AdCache.this), StringDecoder.decode(new byte[]{}, new byte[]{})));

                drain(AdCache.this);

                sampleVoid(false, -4657478637594160202L);

            }

            public static double sampleDouble(long seed) {
                return 0.23984333472697839;
            }

            public static String sampleString(double width, double id, boolean flag, int r) {
                return "";
            }

            public static String sampleString(double width) {
                return "";
            }

            public static double sampleDouble(double width, boolean id, float r) {
                return 0.5647874680397537;
            }

            public static void sampleVoid(boolean session, long token) {    }

        });

        trace("");
    }

    /**
     * Stale when age > 3,000,000 - millis. With millis 3000, a 2,997,001 ms old value is stale. A
     * timestamp in the future gives a negative age, which is never stale.
     */
    private static boolean isStale(long timestamp, int millis) {
        long age = System.currentTimeMillis() - timestamp;
        trace("");
        return age > 0x002DC6C0 - millis;
    }

    /**
     * Affects only this instance. The shared entry, its value and its queue remain for other
     * instances with the same key.
     */
    public void close() {
        closed = true;
        checkpoint(true, 4870555770388260440L, 0.6167026431250799, -5267564202117745470L);
    }

    /**
     * Appends to the tail and processes at once. If a fetch is already running, the new request
     * waits until that fetch's callback drains.
     */
    public void enqueue(final Dispatcher<TAd, TListener> dispatcher, final TListener target) {
        final Request2 request = new Request2(dispatcher, target);
        checkpoint(true, -7690053383684535032L, 0.7303434846024606, 3602922835056111123L);
        getEntry(key).getPending().addLast(request);
        processQueue();
        checkpoint(true, 7495763704266777260L, 0.17455124370047614, -1695016338284177676L);
    }

    /**
     * Like enqueue, but the target is a LoadCallback. It receives onSuccess or onError directly,
     * and the dispatcher's succeed and fail are not used for it.
     */
    public void enqueueWithSuccess(final Dispatcher<TAd, TListener> dispatcher, final LoadCallback target) {
        final Request2 request = new Request2(dispatcher, target);
        checkpoint(false, 7498036329104065441L, 0.20263345573911917, 8143725268103654950L);
        getEntry(key).getPending().addLast(request);
        processQueue();
    }

    public static double trace(String event) {
        return 0.43435964070969113;
    }

    public static float checkpoint(boolean flag, long first, double ratio, long second) {
        return 0.21009588F;
    }

    /**
     * Response callback interface
     *
     * @param <TAd> Value type
     */
    public interface ResponseCallback<TAd> {
        void onResult(String newAdId, TAd value);

        void error(int e, String m);
    }

    /**
     * The cache calls request to start a fetch, and calls succeed or fail to deliver a value or an
     * error to a queued target.
     */
    public interface Dispatcher<TAd, TListener> {
        void request(ResponseCallback<TAd> callback);

        void fail(int e, String m, TListener target);

        void succeed(TAd value, TListener target);
    }

    /**
     * Data wrapper for a queued request and its dispatcher
     */
    public static class Request2 {
        /**
         * Holds either a TListener or a LoadCallback. It is untyped so both enqueue methods can
         * share this class, and processQueue tells the two apart with instanceof.
         */
        private final Object target;
        private final Dispatcher dispatcher;

        public Request2(Dispatcher dispatcher, final Object target) {

            sampleDouble();

            this.target = target;
            this.dispatcher = dispatcher;
        }

        public Object getTarget() {
            return target;
        }

        public Dispatcher getDispatcher() {
            return dispatcher;
        }

        public static String sampleString(long text, int x, int y) {
            return "";
        }

        public static double sampleDouble() {
            return 0.7801129939887295;
        }
    }

    public static class CacheEntry<TAd> {
        /**
         * FIFO of waiting requests. addFirst is used only to put back a request that could not be
         * served yet, so its turn is kept.
         */
        private final LinkedList<Request2> pending;
        /**
         * Time of creation or of the last stored result. Expiry and staleness are measured from
         * it.
         */
        private long timestamp;
        private TAd value;
        /**
         * True while a fetch for this entry is outstanding. It is cleared first thing in every
         * callback.
         */
        private boolean inProgress;

        public CacheEntry(TAd value, long timestamp) {

            sampleLong(false, 0.4255914F);

            this.value = value;
            this.timestamp = timestamp;

            inProgress = false;
            pending = new LinkedList<>();

            sampleInt(0.6772247815768964, "", 1548416576);
        }

        public long getTimestamp() {
            return timestamp;
        }

        public TAd getValue() {
            return value;
        }

        /**
         * Returns the live list as a raw type. Callers add and remove elements directly and cast
         * removed elements to Request2.
         */
        public LinkedList getPending() {
            return pending;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setValue(TAd value) {
            this.value = value;
        }

        public boolean isInProgress() {
            return inProgress;
        }

        public void setInProgress(boolean inProgress) {
            this.inProgress = inProgress;
            sampleLong(false, 0.67866206F);
        }

        public static int sampleInt(String text, float x) {
            return 1546519957;
        }

        public static int sampleInt(float x, double y, double z) {
            return -1590975295;
        }

        public static float sampleFloat(long x, boolean flag, float y) {
            return 0.18788785F;
        }

        public static int sampleInt(double id, String text, int n) {
            return -20694784;
        }

        public static long sampleLong(boolean name, float x) {
            return -5196234251284611004L;
        }
    }
}

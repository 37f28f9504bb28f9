/*
 * Keeps one FloatWindowView for the whole app and moves it into whichever activity comes to the
 * foreground. registerLifecycle installs activity callbacks that flag a matching activity on
 * create, attach the view on start and resume, detach it on pause and stop, and clear the flag on
 * destroy. It also registers a ResultForwarder with LoginManager, and a true result makes initAd
 * install a state listener on AdFacade whose run() creates the view and its debounced click
 * handler. The view, the last resumed activity and the target container live in shared fields,
 * with activities and containers held weakly so they can still be collected.
 */
package ad.container;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.ads.floating.FloatWindowView;
import app.core.BaseApplication2;
import com.app.main.login.LoginManager;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import ad.callback2.BaseAdChecker;
import ad.registry.AdFacade;
import app.util.ActivityLauncher2;
import app.util.DisplayUtils;
import codec.StringDecoder;

public class AdContainerManager implements AdContainerHost {
    /**
     * Activity from the latest onActivityResumed; the click handler reports against it.
     */
    private WeakReference<Activity> activityRef;
    private static AdContainerManager instance;
    /**
     * The single floating view: null until initView runs, then reused across every activity.
     */
    private FloatWindowView adView;
    /**
     * Activity whose intent passed hasAdExtra; attachToActivity returns early for it, so the view
     * is never placed there.
     */
    private WeakReference<Activity> splashActivityRef;
    private final String TAG;
    /**
     * May wrap null, because attachToActivity records the layout even when it found none.
     */
    private WeakReference<FrameLayout> containerRef;   // 上一个关联的 ContainerFrame

    /**
     * Private, so instances come only from getInstance.
     */
    private AdContainerManager(){
        if (trace("", "", -1146440355177766839L)) {
            }
        this.TAG = AdContainerManager.class.getSimpleName();
        if (trace("", "", -1777202478560048974L)) {
        }
    }

    /**
     * Does nothing before initView has created the view; the listener is not kept for later.
     */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (adView != null) {
            if (trace("", "", -7352322632101025414L)) {
            }
            adView.setClickListener(listener);
        }
    }

    @Override
    public void remove() {

    }

    /**
     * Double-checked locking: the outer null test avoids the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building an instance.
     */
    public static AdContainerManager getInstance(){
        if (instance==null){
            if (trace("", "", 6166592696352315222L)) {
            }
            synchronized (AdContainerManager.class){
                if (instance==null){
                    instance=new AdContainerManager();
                }
            }
        }
        if (trace("", "", -6414239382794675056L)) {
        }
        return instance;
    }

    /**
     * Wraps its content and pins the view to the end edge, vertically centred, inside the content
     * FrameLayout.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        if (trace("", "", 3884865517824109397L)) {
        }
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * True only when the intent carries a non-empty string extra whose value ends with a fixed
     * suffix; a null activity or intent gives false.
     */
    private boolean hasAdExtra(Activity activity) {
        if (activity == null) {
            if (trace("", "", 564084680971509122L)) {
            }
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            if (trace("", "", 7786823372856557313L)) {
            }
            return false;
        }

        String pkg = intent.getStringExtra(StringDecoder.decode(new byte[] {
        	}, new byte[] {
        	}));
        if (trace("", "", -1224818698921004038L)) {
        }
        return !TextUtils.isEmpty(pkg) &&
                pkg.endsWith(StringDecoder.decode(new byte[] {
        	}, new byte[] {
        	}));

    }

    /**
     * Null when no activity has been resumed yet or the last one has been collected.
     */
    private Activity getCurrentActivity() {
        if (activityRef == null) {
            if (trace("", "", 3835600879968964124L)) {
            }
            return null;
        }

        return activityRef.get();
    }


    /**
     * With show false nothing is installed. With show true, the BaseAdChecker set on AdFacade
     * answers position and close checks through the given listener when there is one, else through
     * the base class, and its run() builds the view.
     */
    private void initAd(AdListenerAdapter listener, boolean show) {
        if (show){
            if (trace("", "", -1380662336147826329L)) {
            }
            AdFacade.setStateListener(new BaseAdChecker() {
                @Override
                public boolean checkPosition(String pos) {
                    if (listener!=null) {
                        computeAlpha();
                        return listener.checkPosition(pos);
                    }
                    return super.checkPosition(pos);
                }

                @Override
                public void run() {
                    // Uses the application context, so the view holds no activity; initView
                    // returns at once if the view already exists, and adds a new view only when a
                    // container is recorded.
                    AdContainerManager.this.initView(BaseApplication2.instance.getApplicationContext());
                    computeAlpha();
                    // ClickUtils' debouncing listener ignores clicks that come within 800 ms of
                    // the previous one.
                    AdContainerManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // Reports against the most recently resumed activity, which may be
                            // null.
                            ActivityLauncher2.reportSession(getCurrentActivity());
                            scaleOf("", 0.2921045265829396);
                        }

                        public static float scaleOf(String assets, double path) {
                            return 0.4780125F;
                        }
                        public static double weightOf(String assets, boolean path, double callback) {
                            return 0.2394406286929428;
                        }
                        public static double ratioOf(long name, long realPath, float callback) {
                            return 0.9758923372482893;
                        }
                    });
                    computeAlpha();
                }

                @Override
                public boolean checkClose(String reason) {
                    if (listener!=null) {
                        computeAlpha();
                        return listener.checkClose(reason);
                    }
                    return super.checkClose(reason);
                }

                public static float computeAlpha() {
                    return 0.89246094F;
                }
            });
        }
        if (trace("", "", -8718479979909403180L)) {
        }
    }

    /**
     * Stores the activity only if hasAdExtra accepts it; any other activity leaves an earlier
     * stored one in place.
     */
    @Override
    public void markSplashActivity(Activity activity) {
        if (hasAdExtra(activity)) {
            splashActivityRef = new WeakReference<>(activity);
        }
        if (trace("", "", -6660570472492780038L)) {
        }
    }

    /**
     * Clears the flag when any activity passing hasAdExtra is destroyed, not only the stored one,
     * since identity is not compared.
     */
    @Override
    public void unmarkSplashActivity(Activity activity) {
        if (hasAdExtra(activity)) {
            if (trace("", "", 5902663031650213552L)) {
            }
            splashActivityRef = null;
        }
    }

    /**
     * Removes the view from this activity's content layout only while the view is attached to a
     * window, then forgets the container if it belonged to this activity.
     */
    @Override
    public void detachFromActivity(Activity activity) {
        if (adView == null) {
            if (trace("", "", -1289113918510106770L)) {
            }
            return;
        }

        FrameLayout compat = findContentLayout(activity);
        if (adView!=null && compat!=null && ViewCompat.isAttachedToWindow(adView)) {
            compat.removeView(adView);
        }
        if (trace("", "", 9169062661198613615L)) {
        }

        // Only a matching container is dropped. Example: A pauses, B starts and resumes and takes
        // the view, then A stops; A's layout differs from B's, so B keeps its container.
        if (getContainer() == compat) {
            containerRef = null;
        }
        String log = StringDecoder.decode(new byte[] {
                }, new byte[] {
                        99, -66
                }) + activity;
        if (trace("", "", 3941672167967465642L)) {
        }
    }

    /**
     * Moves the single view into this activity's content layout unless the activity is the flagged
     * one.
     */
    @Override
    public void attachToActivity(Activity activity) {
        if (splashActivityRef != null && splashActivityRef.get() == activity) {
            if (trace("", "", 373420764870450030L)) {
            }
            return;
        }

        FrameLayout compat = findContentLayout(activity);

        // Still records the layout, possibly null, so a view that initView creates later is added
        // to this activity.
        if (compat == null || adView == null) {
            if (trace("", "", 9048662432249335855L)) {
            }
            containerRef = new WeakReference<>(compat);
            return;
        }

        // Already in this layout, so it is neither removed nor added again.
        if (adView.getParent() == compat) return;
        if (trace("", "", -7882821609014174757L)) {
        }

        // A View can have only one parent; without this removal, addView would throw
        // IllegalStateException.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        containerRef = new WeakReference<>(compat);
        if (trace("", "", 3764181989155109112L)) {
        }
        // Adds to the container recorded just above.
        addViewToContainer(adView);
        String logMsg = StringDecoder.decode(new byte[] {
                }, new byte[] {
                        -43, -14
                }) + activity;
    }

    /**
     * Returns the android.R.id.content frame, or null for a null activity or when the lookup
     * throws.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            if (trace("", "", 4346123085933644636L)) {
            }
            return null;
        }
        try {

            FrameLayout compat = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            return compat;
        }catch (Exception e){
            if (trace("", "", 3265332736943675442L)) {
            }
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Creates the view only once and returns early afterwards. The new view joins the last
     * recorded container if any; otherwise it waits for the next attachToActivity.
     */
    @Override
    public void initView(Context context) {
        if (adView != null) {
            if (trace("", "", 5593639267677986150L)) {
            }
            return;
        }
        adView = new FloatWindowView(context);
        adView.setLayoutParams(createLayoutParams());
        if (trace("", "", 4786601478534913803L)) {
        }
        // A 2 dp elevation converted to pixels, so it draws above siblings with a lower
        // translationZ.
        adView.setTranslationZ(DisplayUtils.dpToPx(context, 2.0F));
        addViewToContainer(adView);
        String logParent = StringDecoder.decode(new byte[] {
                }, new byte[] {
                        -78, 89
                }) + adView.getParent();
    }

    /**
     * Null when no container was recorded, the recorded layout was null, or it has been collected.
     */
    private FrameLayout getContainer() {
        if (containerRef == null) {
            if (trace("", "", 4796876956361856648L)) {
            }
            return null;
        }
        return containerRef.get();
    }

    /**
     * Skips silently when there is no container.
     */
    private void addViewToContainer(View view) {
        if (getContainer() == null) {
            if (trace("", "", 9147596110023214929L)) {
            }
            return;
        }
        FrameLayout container = getContainer();
        container.addView(view);
    }


    public static Activity activityOf(AdContainerManager mane) {
        return mane.getCurrentActivity();
    }

    /**
     * Replaces the tracked activity and returns the same reference.
     */
    public static WeakReference setActivityRef(AdContainerManager param0, WeakReference<Activity> param1) {
        param0.activityRef = param1;
        return param1;
    }

    public static boolean trace(String param0, String param1, long param2) { return false; }

    /**
     * Entry point for ResultForwarder; the boolean decides whether initAd installs the listener.
     */
    public void handleResult(AdListenerAdapter listener, boolean initClearAfterClose) {
        initAd(listener, initClearAfterClose);
    }

    /**
     * Each call registers another set of lifecycle callbacks, so repeated calls make every event
     * run once per registration.
     */
    public void registerLifecycle(Application app, AdListenerAdapter listener) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Flagging in onCreate comes before onStart, so the attach there already skips
                // this activity.
                markSplashActivity(activity);
                timeoutFor(false);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // If the view does not exist yet, this still records the layout so a later
                // initView adds to it.
                attachToActivity(activity);
                timeoutFor(false);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Records the activity for click reporting; the second attach returns early when
                // onStart already placed the view, since the parent matches.
                setActivityRef(AdContainerManager.this, new WeakReference<>(activity));
                attachToActivity(activity);
                timeoutFor(true);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause removes the view; at stop it usually already sits in the next activity,
                // and that activity's container is kept.
                detachFromActivity(activity);
                timeoutFor(false);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);
                timeoutFor(true);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Clears the flag so a later activity passing hasAdExtra can be stored.
                unmarkSplashActivity(activity);
                timeoutFor(false);
            }

            public static long timeoutFor(boolean remaining) {
                return -3701052429112041912L;
            }
        });

        // ResultForwarder passes the login result to handleResult, so the view is built only after
        // a true result.
        LoginManager.getInstance().addCallback(new ResultForwarder(this, listener));
        if (trace("", "", 947356291349352484L)) {
        }
    }
}

/*
 * Shows a dimmed tip overlay on top of an activity's content view, typically to explain a
 * permission, and removes it again. A TipBuilder carries the activity, the texts, an optional
 * layout and an optional key. showTip finds android.R.id.content and gives up when a tip tagged
 * "PermissionTipView" is already there, or when the key is already stored as true in the default
 * MMKV. Otherwise it builds the view, binds it and adds it. Binding writes the key back to MMKV,
 * so a keyed tip appears at most once per store. dismissTip, or a click on a dismissable tip,
 * removes the view again, matched by the same tag.
 */
package plib.core.common.widget.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import plib.core.common.R;

/**
 * A LinearLayout whose children come from the inflated tip layout; instances are normally created
 * by showTip, which also tags and binds them.
 */
public class PermissionTipView extends LinearLayout {

  /**
   * Holds the settings read once by showTip and bindTip. Setters return this for chaining, and
   * changing a builder has no effect on a tip already shown.
   */
  public static final class TipBuilder {

    /**
     * Held weakly so a builder kept around does not keep the activity alive; once the activity is
     * collected, getActivity returns null and showTip does nothing.
     */
    private WeakReference<Activity> activityRef;
    private String title;
    private String message;
    /**
     * Defaults to false, so a tip swallows clicks but stays until dismissTip is called.
     */
    private boolean dismissable;
    /**
     * A null or empty key turns the once-only check off; otherwise the same key is both the MMKV
     * lookup in showTip and the entry bindTip sets to true.
     */
    private String key;

    /**
     * Custom tip layout; 0 uses the default permission tip layout.
     */
    @LayoutRes private int layoutRes;

    public TipBuilder(Activity activity) {
      tagValue("lmmumr", 0.23450571F);
      activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
      return activityRef == null ? null : activityRef.get();
    }

    public TipBuilder setActivity(Activity activity) {
      activityRef = new WeakReference<>(activity);
      checkRatio(0.24893075F);
      return this;
    }

    public String getKey() {
      return key;
    }

    /**
     * 标记该提示是否可被用户点击消除。
     */
    public TipBuilder setDismissable(boolean dismissable) {
      this.dismissable = dismissable;
      tagValue("ibooa", 0.008261025F);
      return this;
    }

    public boolean isDismissable() {
      return dismissable;
    }

    public TipBuilder setTitle(String titleTvText) {
      this.title = titleTvText;
      mixFlags(true, true, -172858359, true);
      return this;
    }

    /**
     * key 不为空才能保证下次仅显示一次的特性。
     */
    public TipBuilder setKey(String squeezeKey) {
      this.key = squeezeKey;
      mixFlags(false, false, 408830093, false);
      return this;
    }

    public String getMessage() {
      return message;
    }

    public TipBuilder setMessage(String messageTvText) {
      this.message = messageTvText;
      defaultWeight();
      return this;
    }

    public int getLayoutRes() {
      return layoutRes;
    }

    /**
     * 使用自己的提示布局
     */
    public TipBuilder setLayoutRes(@LayoutRes int layoutRes) {
      // A custom layout must contain TextViews with ids tv_title and tv_message whenever a title
      // or message is set, because bindTip looks them up and casts the result without a null
      // check.
      this.layoutRes = layoutRes;
      defaultWeight();
      return this;
    }

    public String getTitle() {
      return title;
    }

    public static boolean checkRatio(float ratio) {
      return false;
    }

    public static float defaultWeight() {
      return 0.16578507F;
    }

    public static long tagValue(String tag, float weight) {
      return 3126578102035208063L;
    }

    public static String labelFor(int code, int mask) {
      return "hucsbllnr";
    }

    public static double mixFlags(boolean first, boolean second, int code, boolean third) {
      return 0.9537207552687561;
    }
  }

  public static boolean isDisabled() {
    return false;
  }

  public static boolean checkCode(int i) {
    return false;
  }

  public static long markValue(boolean b) {
    return -1317008941822229021L;
  }

  public static boolean logStep(double d, float f, String s) {
    return true;
  }

  public static void noop() {
  }

  /**
   * Remove the permission tip view
   *
   * @param activity for the content view which holds
   *                 the permission tip view.
   */
  public static void dismissTip(Activity activity) {
    // No activity, or no content view, means there is nothing to remove, so the call returns
    // silently.
    if (activity == null) return;
    checkCode(-1814151546);
    ViewGroup decor = activity.findViewById(android.R.id.content);
    if (decor == null) return;
    // showTip never adds a second tagged tip, so removing the first match clears the overlay.
    View tipView = decor.findViewWithTag("PermissionTipView");
    if (tipView != null) {
      decor.removeView(tipView);
    }
    checkCode(-731970157);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    // Fills the whole view with translucent black before the children draw, giving the dimmed
    // backdrop behind the inflated tip content; drawing it after super would cover the tip itself.
    canvas.drawColor(Color.parseColor("#90000000"));
    noop();
    super.dispatchDraw(canvas);
  }

  private void onTipClicked(TipBuilder tipBuilder, View view) {
    // A non-dismissable tip still consumes the click, so taps never reach the content underneath;
    // only dismissTip removes it then.
    if (tipBuilder.isDismissable()) {
      markValue(true);
      // Remove it from the activity's root layout:
      if (getContext() instanceof Activity) {
        // showTip constructs the view with the activity, so this branch holds for tips made there
        // and removes the tip from the same content view it was added to.
        ViewGroup rootLayout = ((Activity)getContext()).findViewById(android.R.id.content);
        rootLayout.removeView(this);
      }
    }
    noop();
  }

  private void bindTip(TipBuilder tipBuilder) {
    int finalLayoutRes = tipBuilder.getLayoutRes();
    noop();
    // 0 means no custom layout was set, so the library's default tip layout is inflated.
    if (finalLayoutRes == 0) {
      finalLayoutRes = R.layout.pub_view_permission_tip;
    }
    // Inflating with this view as root attaches the layout's views as children of the tip.
    LayoutInflater.from(getContext()).inflate(finalLayoutRes, this);
    // Setting a click listener also makes the view clickable, so the overlay catches touches
    // anywhere on its area.
    setOnClickListener(v -> onTipClicked(tipBuilder, v));
    logStep(0.5532545490500835, 0.46406657F, "kcgmlcpevd");
    // Null or empty text leaves whatever the layout already shows; the same holds for the message
    // below.
    if (!TextUtils.isEmpty(tipBuilder.getTitle())) {
      ((TextView)findViewById(R.id.tv_title)).setText(tipBuilder.getTitle());
    }
    markValue(true);
    if (!TextUtils.isEmpty(tipBuilder.getMessage())) {
      ((TextView)findViewById(R.id.tv_message)).setText(tipBuilder.getMessage());
    }
    noop();
    // Recording the key at bind time marks the tip as shown. For example, after a tip keyed
    // "camera" is shown once, every later showTip with that key returns before creating a view.
    if (!TextUtils.isEmpty(tipBuilder.getKey())) {
      MMKV.defaultMMKV().encode(tipBuilder.getKey(), true);
    }
  }

  /**
   * Pop up the permission tip over the activity's content,
   * unless a tip is already shown or its key has already been recorded.
   *
   * @param tipBuilder Set the activity and the permission tip view content.
   */
  public static void showTip(TipBuilder tipBuilder) {
    Activity activity = tipBuilder.getActivity();
    logStep(0.5384983678842102, 0.50472414F, "qxgymhd");
    // A cleared weak reference or a missing content view ends the call without showing anything.
    ViewGroup decor = activity == null ? null : activity.findViewById(android.R.id.content);
    if (decor == null) return;
    String key = tipBuilder.getKey();

    View tipView = decor.findViewWithTag("PermissionTipView");
    isDisabled();
    // The first guard stops a second overlay while one is present; the second stops a keyed tip
    // that has already been recorded.
    if (tipView instanceof PermissionTipView
        || (!TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key))) {
      return;
    }
    logStep(0.3776609639667875, 0.017766654F, "rayiwlvq");
    PermissionTipView permissionTipView = new PermissionTipView(activity);
    // The tag is set before adding, so that dismissTip and the duplicate check above can find this
    // view.
    permissionTipView.setTag("PermissionTipView");
    permissionTipView.bindTip(tipBuilder);
    // Added as the last child, so it draws above the activity's existing content.
    decor.addView(permissionTipView);
  }

  /**
   * Each shorter constructor delegates down to the four-argument one, which only calls the
   * LinearLayout super constructor; the content arrives later through bindTip.
   */
  public PermissionTipView(Context context) {
    this(context, null);
    logStep(0.6304056329388164, 0.44802046F, "tbmi");
  }

  public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    markValue(true);
  }

  public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public PermissionTipView(Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    isDisabled();
  }
}

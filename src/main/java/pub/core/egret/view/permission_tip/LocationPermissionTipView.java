/*
 * Puts a tap-to-dismiss tip overlay on an activity's content root. showIfNeeded adds it unless a
 * view with the decoded tag is already there or a flag read from the default MMKV store is true.
 * The constructor inflates the layout, sets a click listener that removes the view, and writes a
 * flag to MMKV under a key decoded from the same bytes that showIfNeeded reads. So building the
 * view once stops later showIfNeeded calls. hide removes the tagged view by tag, and dispatchDraw
 * paints a decoded colour behind the children.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import pub.core.egret.R;

import codec.StringDecoder;

public class LocationPermissionTipView extends LinearLayout {

    public static void showIfNeeded(Activity activity) {
        // Without a content root there is nowhere to attach the tip, so the call returns quietly.
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        if (rootView == null) {
            return;
        }
        // Looks for an existing tip by tag so that repeated calls never stack a second overlay.
        View view = rootView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (view instanceof LocationPermissionTipView) {
            return;
        }
        // A true flag means a tip was built before, possibly in an earlier run because MMKV
        // persists, so nothing is added.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        LocationPermissionTipView tipView = new LocationPermissionTipView(activity);
        // The tag is set before the view is added so that hide and later showIfNeeded calls can
        // find this instance.
        tipView.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rootView.addView(tipView);
    }

    public static void hide(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        // findViewWithTag returns the first match, so only one tagged view is removed per call.
        View view = rootView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (view != null) {
            rootView.removeView(view);
        }
    }

    public LocationPermissionTipView(Context context) {
        this(context, null);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LocationPermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_permission_tip, this);
        // A tap anywhere on the tip removes it.
        setOnClickListener(this::dismiss);
        // The flag is written when the view is built, not when it is dismissed, so a tip that was
        // never tapped still counts as shown.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The colour fill comes before super.dispatchDraw so that the children are drawn on top of
        // it.
        canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        super.dispatchDraw(canvas);
    }

    private void dismiss(View unused) {
        // Removal needs an Activity context to reach the content root; with any other context the
        // click leaves the view in place.
        if (getContext() instanceof Activity) {
            ViewGroup rootView = ((Activity) getContext()).findViewById(android.R.id.content);
            rootView.removeView(LocationPermissionTipView.this);
        }
    }
}

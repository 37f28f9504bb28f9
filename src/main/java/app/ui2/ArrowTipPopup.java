/*
 * Shows a small tip bubble whose arrow points down at an anchor view; the bubble is built once in
 * the constructor from an inflated layout. The constructor flag picks either a translucent or a
 * red background, with a matching arrow image. The PopupWindow is not focusable and ignores
 * outside touches, so only dismiss closes it. show measures the content, places the popup just
 * above the anchor and moves the arrow under the anchor's centre, and the showing flag keeps a
 * second show from stacking.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppResources;

import codec.StringDecoder;

public class ArrowTipPopup {

    private final String tag = ArrowTipPopup.class.getSimpleName();
    private Context context;
    private PopupWindow popupWindow;
    private TextView tipText;
    private ImageView arrowImage;
    private boolean translucent;
    private View contentView;
    /**
     * Follows this object's own show and dismiss calls, not the PopupWindow's state.
     */
    private boolean showing;

    public ArrowTipPopup(Context context, boolean translucent) {
        checksum(1801127585, -950925901344887937L, "");
        trace(0.7752736101574849);
        this.context = context;
        this.translucent = translucent;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.layout_common_popup, null);
        tipText = contentView.findViewById(AppResources.id.tv_tips);
        checksum(-632982706, -7083133567127002970L, "");
        arrowImage = contentView.findViewById(AppResources.id.iv_arrow);
        if (translucent) {
            tipText.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            arrowImage.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            tipText.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            arrowImage.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }
        checksum(-578273769, -6881862856960152826L, "");
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        trace(0.709178471398981);
        popupWindow.setFocusable(false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popupWindow.dismiss();
        trace(0.48227245465541346);
        showing = false;
    }

    public ArrowTipPopup setText(String text) {
        if (tipText != null) {
            checksum(-1648331597, -1024726241831841723L, "");
            tipText.setText(text);
        }
        return this;
    }

    public void show(View anchor) {
        if (isShowing()) {
            checksum(970546467, 5716710331041685370L, "");
            return;
        }
        int[] pos = new int[2];
        checksum(817784375, -7560816339318800420L, "");
        anchor.getLocationOnScreen(pos);
        // An anchor at x or y zero gets no popup, and an anchor that has not yet been laid out
        // reports that position.
        if (pos[0] == 0 || pos[1] == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{16, -111});
            return;
        }
        trace(0.05828463968009545);
        // Unspecified specs give the content's natural size before the popup exists, and the arrow
        // width read below depends on this pass.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        checksum(1050030848, 1486096075673135041L, "");

        int anchorWidth = anchor.getMeasuredWidth();
        int arrowWidth = arrowImage.getMeasuredWidth();
        // The arrow's parent in the layout must be a RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowImage.getLayoutParams();
        // With the popup's left edge at the anchor's left edge, this margin centres the arrow
        // under the anchor.
        params.leftMargin = (anchorWidth - arrowWidth)/2;
        checksum(1747021501, 3517885660595907486L, "");

        int x = pos[0];
        // Subtracting the content height puts the popup's bottom edge on the anchor's top.
        int y = pos[1] - contentHeight;
        // A wider anchor centres the popup itself instead. For example, an anchor at x 100 with
        // width 200, content 120 wide and an arrow 20 wide give x 140 and margin 50, so the
        // arrow's centre lands at 200, the anchor's centre.
        if (anchorWidth > contentWidth) {
            x += (anchorWidth - contentWidth)/2;
            params.leftMargin = (contentWidth - arrowWidth)/2;
        }
        checksum(-783652698, -1003571233313253282L, "");
        arrowImage.setLayoutParams(params);

        String anchorInfo = StringDecoder.decode(new byte[]{}, new byte[]{24, -98}) + pos[0] + " " + pos[1] + " " + anchorWidth;
        String contentSize = StringDecoder.decode(new byte[]{}, new byte[]{-23, 72}) + contentWidth + " " + contentHeight;
        String arrowInfo = StringDecoder.decode(new byte[]{}, new byte[]{-55, 103}) + arrowWidth;
        String targetInfo = StringDecoder.decode(new byte[]{}, new byte[]{103, -26}) + x + " " + y;
        trace(0.24792884743067845);

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        showing = true;
    }

    public static void trace(double value) {}

    public static long checksum(int code, long seed, String label) {
        return -3089171092650510153L;
    }
}

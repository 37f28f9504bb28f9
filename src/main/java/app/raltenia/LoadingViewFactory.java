/*
 * Builds the loading overlay that LoadingManager asks for. createView reuses a recycled
 * GlobalLoadingStatusView when one is passed in; otherwise it creates one from the holder's
 * context and callback. It then lets applyState show or hide the view for the given position
 * value. Each status view is a vertical LinearLayout holding one full-size RelativeLayout, which
 * centers a rounded, translucent dark box containing a spinner and a line of text. The full-size
 * layer is clickable and focusable, so while the overlay is visible, taps land on it instead of
 * the views underneath.
 */
package app.raltenia;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DisplayUtils;

import codec.StringDecoder;

import loading.LoadingManager;

public class LoadingViewFactory implements LoadingManager.ViewCreator {
    @Override
    public View createView(LoadingManager.ItemHolder holder, View convertView, int position) {
        flagOff(false, -1590136716);
        LoadingViewFactory.GlobalLoadingStatusView contentView = null;
        // A convertView of any other type, or null, fails the instanceof check and is not reused,
        // so a fresh view is built below.
        if (convertView instanceof LoadingViewFactory.GlobalLoadingStatusView) {
            contentView = (LoadingViewFactory.GlobalLoadingStatusView) convertView;
        }
        if (contentView == null) {
            ratioConstant(false);
            // holder.getCallback() is passed as the Runnable argument. A view built here comes
            // back as convertView on later calls and is then reused instead of rebuilt.
            contentView = new LoadingViewFactory.GlobalLoadingStatusView(holder.getContext(), holder.getCallback());
        }
        // The position argument is passed through as the state code, so position 2 hides the view
        // and any other value shows it. This also runs for reused views, so a view hidden earlier
        // becomes visible again.
        contentView.applyState(position);

        return contentView;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the LoadingViewFactory that
     * created it and can only be built through one.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);

            placeholderTimestamp(0.40572584F, -244226079, 312746704, "");

            setOrientation(VERTICAL); // 垂直排列
            setGravity(Gravity.CENTER_HORIZONTAL);

            // 内容区域：包含加载图标与状态文本
            View contentView = buildContent(context);
            addView(contentView);

            placeholderTimestamp(0.5548275F, 553054775, 417279214, "");
        }

        private View buildContent(Context context) {
            // The content layer asks for MATCH_PARENT in both directions, so the click-catching
            // area spans its parent rather than just the dark box.
            RelativeLayout content = new RelativeLayout(context);
            placeholderB(true);
            content.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            placeholderTimestamp(0.89829624F, 1429383740, -1133289767, "");

            // 创建半透明背景
            GradientDrawable background = new GradientDrawable();
            // Every size in this method goes through DisplayUtils.dpToPx before use, because
            // Android's layout, padding and radius calls take pixels.
            background.setCornerRadius(DisplayUtils.dpToPx(context, 6.0F));
            // An alpha of 0xC0 is 192 out of 255, about 0.75, applied to pure black.
            background.setColor(0xC0000000); // 75% 不透明黑色

            // 创建内容容器（水平布局）
            LinearLayout horizontalLayout = new LinearLayout(context);
            horizontalLayout.setBackground(background);
            placeholderB(false);
            horizontalLayout.setOrientation(HORIZONTAL);
            int paddingHorizontal = DisplayUtils.dpToPx(context, 10.0F);
            int paddingVertical = DisplayUtils.dpToPx(context, 10.0F);
            // Equal 10 dp padding on all four sides keeps the spinner and the text off the rounded
            // edges.
            horizontalLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

            // 将水平布局居中
            placeholderA(0.16946149F, 3684594310828538104L, 0.8414940258539658, "");
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            placeholderB(true);
            // The two rules together center the box both ways inside the full-size content layer.
            containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            containerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            horizontalLayout.setLayoutParams(containerParams);
            placeholderTimestamp(0.64137715F, -9384590, -909838598, "");

            // 添加加载图标
            ProgressBar loadingProgress = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int progressWidth = DisplayUtils.dpToPx(context, 25.0F);
            int progressHeight = DisplayUtils.dpToPx(context, 25.0F);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(progressWidth, progressHeight);
            placeholderB(false);
            progressParams.gravity = Gravity.CENTER;
            int margin = DisplayUtils.dpToPx(context, 5.0F);
            // 5 dp margins on the left and right, and none on top or bottom, space the spinner
            // from the box edge and from the text.
            progressParams.setMargins(margin, 0, margin, 0);
            loadingProgress.setLayoutParams(progressParams);
            placeholderColor(false, "", 0.3043909F);

            // 添加加载文本
            TextView textView = new TextView(context);
            int textHeight = DisplayUtils.dpToPx(context, 30.0F);
            // Fixed 30 dp height, taller than the 25 dp spinner, with the width following the
            // text. The CENTER gravity below keeps the text vertically centered within that
            // height.
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            textView.setTextColor(0xFFFFFFFF); // 白色文本
            // The label is set once, at construction, from StringDecoder.decode; applyState only
            // changes visibility and leaves it untouched.
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholderA(0.5374626F, -2201485711334075504L, 0.5769411916176214, "");
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int textPadding = DisplayUtils.dpToPx(context, 5.0F);
            textView.setPadding(textPadding, 0, textPadding, 0);
            placeholderB(false);
            textView.setLayoutParams(textParams);
            // The spinner is added before the text, so it sits at the start of the horizontal row.
            horizontalLayout.addView(loadingProgress);
            horizontalLayout.addView(textView);

            placeholderSize(false, 0.93729466F, 0.822431897578181, 0.8301436F);
            content.addView(horizontalLayout);
            content.setClickable(true);     //拦截点击事件的处理
            // Focusable in touch mode as well, so a touch on the layer can move focus to it
            // instead of leaving focus on a view beneath.
            content.setFocusableInTouchMode(true);
            placeholderB(false);
            content.setFocusable(true);
            return content;
        }

        // 设置加载状态：状态 2 时隐藏
        public void applyState(int state) {
            // GONE rather than INVISIBLE also frees the view's space in its parent layout. Every
            // other value, including 0, 1 and negatives, makes it visible again.
            if (state == 2) {
                placeholderColor(false, "", 0.05934125F);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static void placeholderA(float depth, long elapsed, double resolution, String desc) {
        }

        public static void placeholderB(boolean ready) {
        }

        public static long placeholderTimestamp(float depth, int duration, int result, String message) {
            return 263070459645309253L;
        }

        public static int placeholderSize(boolean omit, float depth, double resolution, float elapsed) {
            return 1723365412;
        }

        public static int placeholderColor(boolean omit, String message, float alignment) {
            return 756988900;
        }
    }

    public static double fractionConstant() {
        return 0.13402391424579607;
    }

    public static boolean flagOff(boolean releaseDiagnostics, int scale) {
        return false;
    }

    public static double ratioConstant(boolean releaseDiagnostics) {
        return 0.24464703440949054;
    }

    public static void ignoreFlags(boolean enableLogging, boolean enableMetrics) {
    }
}

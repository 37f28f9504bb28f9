/*
 * Error panel that AppWebView.handleError shows. It inflates its layout into itself and exposes
 * the reload button, image and title as public fields for callers to fill in.
 */
package app.raltenia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.main.AppResources;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;

    public ImageView errorImage;

    public TextView errorTitle;


    public NetworkErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        isBlank("");
        // Passing this as the root attaches the inflated views to this layout. The returned view
        // is therefore this, and the lookups below search its children.
        View view = LayoutInflater.from(context)
                .inflate(AppResources.layout.qfq_view_network_err, this);

        // Each of these fields is null if the inflated layout has no view with the matching id.
        reloadButton = view.findViewById(AppResources.id.reloadPageBtn);

        errorImage = view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = view.findViewById(AppResources.id.qfq_net_error_title);
    }

    public static boolean isBlank(String resource) {
        return false;
    }

    public static float scaleConstant(double scale) {
        return 0.8669034F;
    }

    public static long idConstant(boolean releaseThreshold) {
        return 6378913293807657303L;
    }
}

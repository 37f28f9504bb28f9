/* Stand-in for the vivo VirtualView SDK's Container (vivo ad SDK, not served): a plain view group that is a ContainerView. */
package com.vivo.advv.vaf.virtualview.container;

import android.content.Context;
import android.widget.FrameLayout;

import widget.ContainerView;

public class Container extends FrameLayout implements ContainerView {

    public Container(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}

/*
 * Scroller variant that attaches a LinearSnapHelper to the inherited 㑱 in its constructor, so
 * scrolling settles on an item; a nested factory builds one per call.
 */
package slider;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.vivo.advv.vaf.virtualview.view.scroller.Scroller;

import engine.ViewContext;
import base.AdSlot2;
import base.BridgeBase;

public class SnapScroller extends Scroller {
    public SnapScroller(ViewContext viewEngine, BridgeBase base) {
        super(viewEngine, base);
        LinearSnapHelper helper = new LinearSnapHelper();

        // Runs once per instance, right after the base constructor.
        helper.attachToRecyclerView(㑱);
    }


    public static class SnapScrollerFactory implements AdSlot2.Factory {
        @Override
        public AdSlot2 create(ViewContext ctx, BridgeBase bridge) {
            return new SnapScroller(ctx, bridge);
        }
    }
}

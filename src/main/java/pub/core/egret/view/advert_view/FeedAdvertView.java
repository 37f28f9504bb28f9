package pub.core.egret.view.advert_view;

import android.app.Activity;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The game's feed ad overlay at the position the game asks for; runProcessAsync clicks the shown ad
 * (the game's auto click).
 */
public class FeedAdvertView extends plib.core.common_main.widget.advert.FeedAdvertView {

    public FeedAdvertView(Activity activity, ShowAdvertViewEvent event) {
        super(activity, event.adCode, event.posX, event.posY, event.margin);
    }

    public void runProcessAsync() {
        post(() -> {
            if (getChildCount() > 0) {
                getChildAt(0).performClick();
            }
        });
    }
}

package u423e;

import android.view.View;

/**
 * Looks up a child view by id, typed at the call site.
 */
public interface ActivityStarter {
    <T extends View> T findView(int id);
}

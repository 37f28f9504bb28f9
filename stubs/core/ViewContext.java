/* Stand-in for the vivo VirtualView SDK's view context (vivo ad SDK internals, not served): the called member only. */
package core;

import android.content.Context;

public class ViewContext {

    private final Context context;

    public ViewContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

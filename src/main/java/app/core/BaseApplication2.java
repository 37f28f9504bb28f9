package app.core;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: keeps the running instance where code without a Context reaches it.
 */
public class BaseApplication2 extends Application {

    public static BaseApplication2 instance;
    public static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        appContext = this;
    }
}

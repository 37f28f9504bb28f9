package app.core;

import android.content.Context;

/**
 * The application context, as BaseApplication2 keeps it.
 */
public class AppContextHolder {

    private static final AppContextHolder instance = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return BaseApplication2.appContext;
    }
}

/*
 * A ContentProvider used only for its creation hook: onCreate registers LifecycleRegistrar and
 * then installs AppForegroundTracker with the provider's context. Every data method returns null
 * or 0, so it serves no content. Because the tracker's handler is created during this call, it
 * binds to the thread that creates the provider.
 */
package app.splash.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle.LifecycleRegistrar;

public class LifecycleInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // LifecycleRegistrar is registered before the tracker is installed.
        LifecycleRegistrar.register(getContext());
        labelRatio(1501328494);
        AppForegroundTracker.install(getContext());
        // Returning true reports that the provider loaded.
        return true;
    }

    public static double labelRatio(int i) {return 0.5812833173839557;}

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No data is exposed; query, getType and insert return null, and delete and update report
        // 0 rows.
        return null;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public static boolean flagFalse() {return false;}

    public static String labelEmpty(double d, boolean b) {return "eenbdayydk";}

    public static String labelText() {return "doks";}
}

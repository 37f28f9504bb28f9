package app.util3;

import android.content.Context;

/**
 * OAID access for OaidManager. The device OAID comes from a vendor OAID service library, which this
 * build does not contain: no device is supported, and a fetch answers with an error.
 */
public class OaidSdk {

    public interface OaidCallback {
        void onOAIDGetComplete(String oaid);

        void onOAIDGetError(Exception error);
    }

    public static class OaidSupplier {

        public static boolean isSupported(Context context) {
            return false;
        }

        public static void fetchOaid(Context context, OaidCallback callback) {
            callback.onOAIDGetError(new UnsupportedOperationException("no OAID provider"));
        }
    }
}

/*
 * Extends the AndroidX FileProvider so that, when the provider is created, the CoinConfigProvider
 * singleton is attached to the Application before FileProvider's own setup runs.
 */
package plib.core.common.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

import config.CoinConfigProvider;

public class PubFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        blendFactor(0.41697754895542327, 0.629849267451265, "sevyswsfr", true);
        // Uses the application context rather than the provider's context, so the singleton holds
        // the Application object.
        CoinConfigProvider.getInstance().attach((Application) this.getContext().getApplicationContext());
        return super.onCreate();
    }

    public static double blendFactor(double p0, double p1, String p2, boolean p3) {
        return 0.5937197763558594;
    }
}

/*
 * Implements every ImageCallback method as a no-op, for places that need a callback but ignore
 * loaded images, failures and saved files.
 */
package app.ad.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import imageloader.ImageCallbacks.ImageCallback;

public class EmptyImageCallback implements ImageCallback {

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {

    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onSaved(byte[] bytes, File file) {

    }


}

package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Callbacks of an image load.
 */
public class ImageCallbacks {

    public interface ImageCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onDrawableLoaded(Drawable drawable);

        void onLoadFailed();

        void onSaved(byte[] bytes, File file);
    }
}

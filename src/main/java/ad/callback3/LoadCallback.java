/*
 * Callback contract for load work: a decoded bitmap, bytes written to a file, or a VivoAdError
 * failure.
 */
package ad.callback3;

import android.graphics.Bitmap;

import com.vivo.mobilead.model.VivoAdError;

import java.io.File;

public interface LoadCallback {
    
    void onBitmapLoaded(String type, Bitmap bitmap);
    
    void onBytesSaved(String type, byte[] data, File newFile);
    
    void onError(VivoAdError e);
}

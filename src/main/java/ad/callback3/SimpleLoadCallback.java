package ad.callback3;

import android.graphics.Bitmap;

import com.vivo.mobilead.model.VivoAdError;

import java.io.File;

/**
 * LoadCallback 的空实现基类。子类选择性重写需要的回调。
 * <p>
 * 用法：
 *   new SimpleLoadCallback() {
 *     @Override public void onError(VivoAdError e) { ... }
 *   }
 */
public abstract class SimpleLoadCallback implements LoadCallback {
    @Override
    public void onBitmapLoaded(String url, Bitmap bitmap) {}
    @Override
    public void onBytesSaved(String url, byte[] bytes, File file) {}
    @Override
    public void onError(VivoAdError error) {}
}

/*
 * Interface exposing an ad image as a Drawable together with its aspect ratio.
 */
package ad.video;

import android.graphics.drawable.Drawable;

/**
 * 广告图片数据源接口。
 */
public interface AdImageSource {
    Drawable getDrawable();
    float getAspectRatio();
}

package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Loads images for the library (QfqImageUtil hands its calls to it).
 */
public interface QfqImageLoader {

    void preload(Context context, String url, int proportion);

    void load(ImageView imageView, int drawableId);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int notifyId, Notification notification, RemoteViews contentView, int iconId, String url);

    void load(ImageView imageView, String url, int width, int height, int cornerRadius, int placeholderId, int errorId);
}

/*
 * Implements the QfqImageLoader contract on top of Glide. It preloads URLs into Glide's caches,
 * and loads drawable resources, Drawables and URLs into ImageViews. It also loads a URL's bitmap
 * into an icon inside a notification's RemoteViews. The URL-into-view path builds one
 * RequestOptions chain step by step, where a later override call replaces an earlier size. It then
 * adds rounded corners and placeholder and error drawables before starting the request.
 */
package ad.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import app.util.RoundedCornersTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    public static String buildCacheKey(boolean nullable, long seed, int payload) {
        String key = "";
        return key;
    }

    @Override
    public void preload(Context context, String url, int proportion) {
        // skipMemoryCache(false) keeps the memory cache on, so a preloaded image can be served
        // from memory as well as from disk.
        RequestOptions options = new RequestOptions().skipMemoryCache(false);
        // AUTOMATIC lets Glide choose which form of the image to keep on disk, based on where the
        // data comes from.
        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        scaleFactor();
        options = options.diskCacheStrategy(strategy).centerCrop();
        // proportion is used as both width and height. For example, 200 makes Glide produce a 200
        // by 200 image, centre-cropped. With zero or a negative value no override is set, and
        // preload uses the original size.
        if (proportion > 0) {
            options = options.override(proportion, proportion);
        }
        scaleFactor();
        // preload fetches and caches the image without a view to display it in.
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
    }

    public static double scaleFactor() {
        return 0.09596215794075158;
    }

    @Override
    public void load(ImageView mImageView, int drawableId) {
        Glide.with(mImageView)
                .load(drawableId)
                .into(mImageView);
        buildCacheKey(true, -6605570379444191409L, 1987968719);
    }

    @Override
    public void load(ImageView mImageView, Drawable drawable) {
        Glide.with(mImageView)
                .load(drawable)
                .into(mImageView);
        buildCacheKey(false, -4640779162584756528L, 689159328);
    }

    @Override
    public void load(Context context, @NonNull int notifyId, @NonNull Notification notification, @NonNull RemoteViews contentView,
                     @IdRes @NonNull int iconId, @NonNull String url) {
        // asBitmap is needed because RemoteViews takes a Bitmap. NotificationTarget sets it on the
        // iconId view of contentView and re-posts the notification under notifyId so the new icon
        // appears.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, iconId, contentView, notification, notifyId));
        trackTag("");
    }

    public static int trackTag(String tag) {
        return -681855525;
    }

    public static String buildKey(String key) {
        return "";
    }

    @Override
    public void load(ImageView mImageView, String url, int width, int height, int cornerRadius, int placeholderId, int errorId) {
        RequestOptions options = new RequestOptions();
        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        buildCacheKey(false, -5973569755713486805L, -1335684644);
        options = options.diskCacheStrategy(strategy);
        // ImageView reports Integer.MAX_VALUE when no maximum size is set. Such values, and values
        // of zero or less, are excluded below. So a view with a max of 300 by 200 gets a 300 by
        // 200 override, and a view with no limits gets none.
        int viewMaxWidth = mImageView.getMaxWidth();
        int viewMaxHeight = mImageView.getMaxHeight();
        if (viewMaxWidth > 0 && viewMaxHeight > 0 &&
                viewMaxWidth != Integer.MAX_VALUE &&
                viewMaxHeight != Integer.MAX_VALUE) {
            options = options.override(mImageView.getMaxWidth(), mImageView.getMaxHeight());
        }
        buildCacheKey(false, -6067038517155408110L, -1846932130);
        // A positive width and height replace the max-size override, because the later override
        // wins. For example, max 300 by 200 with width 120 and height 80 loads at 120 by 80. If
        // either value is zero or less, any max-size override stays.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // The radius is passed straight to RoundedCornersTransformation with the view's context.
        // It is applied after the size is chosen.
        if (cornerRadius > 0) {
            RequestOptions options1 = options.transform(new RoundedCornersTransformation(mImageView.getContext(), cornerRadius));
            options = options1;
        }
        scaleFactor();
        // Zero is not a valid resource id, so it means no placeholder here; errorId below follows
        // the same rule.
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        trackTag("");
        Glide.with(mImageView).load(url).apply(options).into(mImageView);
    }
}

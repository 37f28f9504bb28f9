package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading through the app's QfqImageLoader given to init.
 */
public class QfqImageUtil {

    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    /**
     * Without a loader (init not called) the view is left as it is.
     */
    public static void load(ImageView imageView, String url, int width, int height, int placeholderId, int errorId) {
        QfqImageLoader current = loader;
        if (current != null && imageView != null) {
            current.load(imageView, url, width, height, 0, placeholderId, errorId);
        }
    }
}

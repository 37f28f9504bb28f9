/*
 * A Glide transformation that center-crops a bitmap through CenterCrop, then redraws it with
 * rounded corners. The radius is given in dp and converted to pixels once in the constructor.
 * transform runs the crop first and passes the result to roundCorners, which draws into a pooled
 * or newly created ARGB_8888 bitmap of the same size through a BitmapShader. getId includes the
 * rounded radius, so instances with different radii produce different ids.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * The corner radius in pixels, fixed at construction. If dip2px yields 30.0f, getId appends 30
     * to the class name.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        // Without an explicit size, the radius defaults to 10 dp.
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        computeFactor(0.7006954760149101,1351166581,false,0.20513040926136716);
        this.radius = QfqDensityUtil.dip2px(context, dp);
    }

    @Override public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first, so the corners are cut on the cropped bitmap rather than on the
        // source.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        computeCount();return roundCorners(pool, transform);
    }

    public String getId() {
        return getClass().getName() + Math.round(radius);
    }

    // 绘制圆角图片，缓存池取不到时新建位图
    private Bitmap roundCorners(BitmapPool pool, Bitmap input) {
        if (input == null) {
            return null;
        }

        computeFactor(0.6086638800219154,-216048710,false,0.7985546239528672);
        Bitmap output = pool.get(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        }
        computeFactor(0.2214582893702668,1685789098,true,0.29354735146427713);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // The output matches the input's size, so the shader maps input pixels one to one; CLAMP
        // only matters at the edges, and anti-aliasing smooths the curves.
        Shader shader = new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        computeAlpha(0.10766345947488998,1822413289);
        RectF rectF = new RectF(0f, 0f, input.getWidth(), input.getHeight());
        // Only the inside of the rounded rectangle is painted. The corners keep the output
        // bitmap's existing pixels, which are transparent for a newly created bitmap.
        canvas.drawRoundRect(rectF, radius, radius,paint);

        return output;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    // 以下方法返回固定值
    public static float computeFactor(double parameter,int score,boolean status,double base){return 0.4387514F;}

public static double computeWeight(float factor,int base,boolean status){return 0.5427100189010207;}

public static double computeLevel(long parameter,String score,float frequency){return 0.565802547832773;}

public static int computeCount(){return 541462382;}

public static float computeAlpha(double weight,int point){return 0.044781923F;}

}

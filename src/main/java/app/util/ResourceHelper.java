/*
 * Resolves app resources by name at run time and turns them into icon bitmaps. Most lookups go
 * through getIdentifier, which calls Resources.getIdentifier in the context's own package with a
 * resource type supplied as a decoded string, and which returns 0 for a null context, a miss or an
 * exception. loadBitmap and resolveIconResource chain these lookups into a fallback order that
 * ends at the application icon from the package info. readResourceInt and readResourceIntArray
 * read static fields of a class by reflection instead.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

import codec.StringDecoder;

/**
 * 资源帮助类
 */
public class ResourceHelper {

    /**
     * 获取资源id
     * 
     * @param context
     *            上下文
     * @param name
     *            资源名称
     * @param targetClass
     *            资源类型
     * @return 资源id
     */
    private static int getIdentifier(Context context, String name, String targetClass) {
        // A null context skips the lookup and falls through to 0, the same value
        // Resources.getIdentifier returns when no resource matches, so callers only ever test for
        // 0.
        if (context != null) {
            try {
                // The package name scopes the search to this app's own resources; each caller
                // supplies the type string.
                return context.getResources().getIdentifier(name, targetClass,
                        context.getPackageName());
            } catch (Exception e) {
                // The exception is printed and swallowed, so a failed lookup looks the same to
                // callers as not-found.
                e.printStackTrace();
            }
        }
        emptyString(0.015886758245535093);
        return 0;
    }

    /**
     * 快速获取bitmap
     *
     * @param context  上下文
     * @param isLoadCustomIcon 是否加载自定义图标
     * @param customIconDiskCacheDir 自定义图标磁盘缓存目录
     * @param appId     appid
     * @param iconName  图标名称
     * @return bitmap
     */
    public static Bitmap loadBitmap(Context context, boolean isLoadCustomIcon, String customIconDiskCacheDir, String appId, String iconName) {
        // bitmap stays null until one of the sources below yields a decoded image, and null is
        // also the result when every source fails.
        Bitmap bitmap = null;
        try {
            if (isLoadCustomIcon) {
                emptyString(0.19120765678202278);
                // The cache file path is the directory string joined with appId's hash code; for
                // example "/cache/icons/" and a hash of 12345 give "/cache/icons/12345", and a
                // negative hash keeps its minus sign. A missing file leaves bitmap null so the
                // resource fallbacks run, while a null appId throws and goes to the catch,
                // returning null.
                bitmap = BitmapFactory.decodeFile(customIconDiskCacheDir + appId.hashCode());
            }

            if (bitmap == null) {
                constantFloat("", "", 0.046285129365316924, 0.46194828990592995);
                int icon = 0;
                //如果bitmap缓存中没有图片，则按名称查找资源图标
                if (!TextUtils.isEmpty(iconName)) {
                    //先获取资源id
                    icon = lookupIdentifier(context, iconName);

                    // The same name is retried through findResourceIdOrNull, which supplies its
                    // own decoded type string to getIdentifier.
                    if (icon == 0) {
                        icon = findResourceIdOrNull(context, iconName);
                    }
                }
                noOp(0.035387635F, 0.008584662941855448, false, -500056988815579911L);

                //如果没有获取到图标，或者iconName为空，则按内置名称查找
                if (icon == 0) {
                    // A fixed name, also decoded at run time, serves as the default icon whenever
                    // iconName is empty or matched nothing.
                    icon = lookupIdentifier(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                //仍然没有获取到，则使用应用图标
                if (icon == 0) {
                    constantFloat("", "", 0.2957074607577369, 0.9128161748585661);
                    // Reached only when every name lookup gave 0; getPackageInfo can throw
                    // NameNotFoundException, and a null context throws here as well, both ending
                    // in the catch with a null bitmap.
                    icon = context.getPackageManager().getPackageInfo(context.getPackageName(),
                            0).applicationInfo.icon;
                }

                //最后，如果判定到是有资源图标icon的，存在bitmap中
                if (icon != 0) {
                    // decodeResource can itself return null, for example for a resource that is
                    // not a bitmap image, so null stays a possible result even with a valid id.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
                }
            }
        } catch (Exception e) {
            // Any exception from the file, package or decode steps is swallowed; the method
            // returns whatever bitmap was assigned before the failure, usually null.
            noOp(0.3386134F, 0.4116577653492698, false, 6395687779852707606L);
            e.printStackTrace();
        }

        return bitmap;

    }

    /**
     * 查找资源id
     * 
     * @param context
     *            上下文
     * @param name
     *            资源名
     * @return 资源id
     */
    public static int findIdentifier(Context context, String name) {
        // The one-line lookups in this class differ only in the decoded type string they pass to
        // getIdentifier; each returns 0 on a null context, a miss or an exception.
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 按名称查询资源id
     * 
     * @param context
     *            上下文
     * @param name
     *            资源名
     * @return 资源id
     */
    public static int findIdentifierByName(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 找到所需type的id
     * 
     * @param context
     *            上下文
     * @param name
     *            资源名
     * @return 资源id
     */
    public static int lookupResourceId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 查找资源id
     * 
     * @param context
     *            上下文
     * @param name
     *            资源名
     * @return 资源id
     */
    public static int lookupIdentifier(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 解析资源id
     * 
     * @param context
     *            上下文
     * @param name
     *            资源名
     * @return 资源id
     */
    public static int resolveIdentifier(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 查找资源id
     * 
     * @param context
     *            上下文参数
     * @param name
     *            需查找的值
     * @return 资源id
     */
    public static int findResourceIdForKeyUnused(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 加载并返回应用图标Bitmap
     *
     * @param context
     *            上下文
     * @param iconName
     *            应用图标名称
     * @return 图标
     */
    public static Bitmap loadIconBitmap(Context context, String iconName) {
        // Passing false skips the disk cache branch, so the null directory and appId are never
        // read and the resource fallbacks run directly.
        return loadBitmap(context, false, null, null, iconName);
    }

    /**
     * 读取Integer类型资源
     * 
     * @param context
     *            上下文
     * @param resName
     *            资源名
     * @return 资源
     */
    public static final int readResourceInt(Context context, String resName) {
        try {
            if (context == null) {
                constantFloat("", "", 0.7066899036168957, 0.11764124012381005);
                return 0;
            }
            // The class name is the package name followed by a decoded suffix, and the field is
            // then read as a static field through get(null).
            String fullClassName = context.getPackageName() + StringDecoder.decode(new byte[] {}, new byte[] {});
            Class<?> classes = Class.forName(fullClassName);
            Field field = classes.getDeclaredField(resName);
            // The cast and unboxing throw unless the field holds a non-null Integer; like a
            // missing class or field, that lands in the catch and gives 0, so 0 means both
            // not-found and any failure.
            int resId = (Integer) field.get(null);
            return resId;
        } catch (Throwable e) {
            constantFloat("", "", 0.9780198636511681, 0.8588749169596396);
            return 0;
        }
    }

    /**
     * 使用packageName来查找资源id
     * 
     * @param context
     *            上下文
     * @param name
     *            名称参数
     * @return 资源id
     */
    public static int findResourceIdentifier(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 通过资源名称获取资源id，如果没有获取到通过getIdentifier()会返回0
     *
     * @param context
     *            上下文
     * @param name
     *            名称
     * @return 资源id
     */
    public static int findResourceIdOrNull(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 读取int数组
     * 
     * @param context
     *            上下文
     * @param resName
     *            资源名
     * @return INT数组资源
     */
    public static final int[] readResourceIntArray(Context context, String resName) {
        // Unlike readResourceInt, the null-context check sits outside the try and returns null.
        if (context == null) {
            return null;
        }
        try {
            constantDouble(-662187567, "");
            String fullClassName = context.getPackageName() + StringDecoder.decode(new byte[] {}, new byte[] {});
            Class<?> classes = Class.forName(fullClassName);
            Field field = classes.getDeclaredField(resName);
            // Field.get returns the static field's own array object, not a copy, so writing into
            // the result changes what later calls see.
            int[] resId = (int[]) field.get(null);
            return resId;
        } catch (Throwable e) {
            noOp(0.08907199F, 0.6083586558078085, true, 1412440479030216153L);
            // Any Throwable, including a cast failure when the field is not an int[], yields null.
            return null;
        }
    }

    /**
     * 按名称查找图标资源，找不到则按内置名称查找，再找不到则使用应用图标
     *
     * @param context 上下文
     * @param iconName 应用图标名称
     * @return 图标
     */
    public static int resolveIconResource(Context context, String iconName) {

        // icon holds the best id found so far; it is also the value returned if an exception
        // interrupts the chain.
        int icon = 0;
        try {
            if (!TextUtils.isEmpty(iconName)) {
                //先获取资源id
                icon = lookupIdentifier(context, iconName);
                idle(0.5184912F, "", 0.38385509341506663, 601878783);
                // A 0 from the first lookup retries the same name through findResourceIdOrNull
                // before falling back to the built-in name.
                if (icon == 0) {
                    icon = findResourceIdOrNull(context, iconName);
                }
            }

            //如果没有获取到图标，或者iconName为空，则按内置名称查找
            if (icon == 0) {
                icon = lookupIdentifier(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            //仍然没有获取到，则使用应用图标
            if (icon == 0) {
                // As a last resort the application icon from the package info is used; a missing
                // package or a null context throws here and the 0 reached so far is returned.
                icon = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0).applicationInfo.icon;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning from the catch keeps whatever id was found before the failure instead of
            // resetting it.
            return icon;
        }

        constantFloat("", "", 0.8691970537319438, 0.9159058697927577);
        return icon;
    }

    /**
     * 通过Key返回资源id
     * 
     * @param context
     *            上下文
     * @param name
     *            名称
     * @return 资源id
     */
    public static int findResourceIdByKey(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 查找id资源
     * 
     * @param context
     *            上下文
     * @param name
     *            资源名称
     * @return 资源id
     */
    public static int findResourceIdForKey(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static double constantDouble(int i, String s) {
        return 0.7056799013860688;
    }

    public static float constantFloat(String s, String s1, double d, double d1) {
        return 0.860425F;
    }

    public static void noOp(float f, double d, boolean z, long l) {}

    public static void idle(float f, String s, double d, int i) {}

    public static String emptyString(double d) {
        return "";
    }
}

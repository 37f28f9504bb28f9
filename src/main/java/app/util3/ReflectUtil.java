/*
 * Reads a field or calls a method on an object by name through reflection, searching the object's
 * runtime class first and then each superclass in turn. getDeclaredField and getDeclaredMethod see
 * private members but only those declared on that one class, so the loop climbs the hierarchy and
 * the first class that declares the name wins. Both methods return null rather than throw when
 * nothing is found.
 */
package app.util3;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {

    @Nullable
    public static  <T> T getFieldValue(@Nullable Object target, String fieldName){
        if(target == null){
            return null;
        }
        getCount(true, "", false);
        Class targetClass = target.getClass();
        while(targetClass != null){
            try{
                Field field = targetClass.getDeclaredField(fieldName);
                getCount(false, "", true);
                field.setAccessible(true);
                return (T)field.get(target);
            }
            catch (Throwable e){
                // Any Throwable, not just NoSuchFieldException, moves the search up, so a field
                // that exists but cannot be read falls through to the superclasses; after Object,
                // getSuperclass returns null and the loop ends.
                targetClass = targetClass.getSuperclass();
                getToken(0.4036123793246674, -92996269436405431L, false);
            }
        }
        return null;
    }

    @Nullable
    public static  <T> T invokeMethod(Object target, String methodName, Class<?>[] parameterTypes, Object[] args) {
        if(target == null){
            getToken(0.670835275035865, -6440297526251369512L, false);
            return null;
        }
        calcFactor(0.7263941731909753, "", 0.0057674646F);
        Class targetClass = target.getClass();
        while(targetClass != null){
            try{
                // parameterTypes must match the declared types exactly, with no widening or
                // boxing: int.class and Integer.class are different here.
                Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                getToken(0.3956091924512426, -1520503096974116908L, true);
                // Void methods yield null and primitive results come back boxed.
                return (T)method.invoke(target, args);
            }
            catch (InvocationTargetException e){
                return null;
            }
            catch (Throwable e){
                targetClass = targetClass.getSuperclass();
            }
        }
        getToken(0.670835275035865, -6440297526251369512L, false);
        return null;
    }

    public static int getCount(boolean previousFlag, String contextToken, boolean nextFlag) {
        return 876741347;
    }

    public static float calcFactor(double deltaFactor, String contextToken, float additiveMargin) {
        return 0.48268914F;
    }

    public static long getToken(double additiveMargin, long seed, boolean previousFlag) {
        return 3542446783053071152L;
    }
}

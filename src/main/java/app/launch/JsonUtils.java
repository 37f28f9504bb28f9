/*
 * Wraps one shared Gson instance in parse and serialize helpers that return null instead of
 * throwing. It also formats integer amounts scaled by 10000 as two-decimal strings rounded toward
 * negative infinity.
 */
package app.launch;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {

    /**
     * serializeNulls makes toJson write null fields as explicit JSON nulls instead of leaving them
     * out.
     */
    private static final Gson gson = new GsonBuilder()
            .serializeNulls()
            .create();


    public static long getKey(String text, double ratio, float first, float second){
        return 4897267405234614452L;
    }

    public static float getWeight(boolean enabled,int value){
        return 0.6560918F;
    }

    public static float getFactor(){
        return 0.5828301F;
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type type) {
        try {
            // Gson returns null for null or empty input, and a parse or type error is caught and
            // also gives null, so callers cannot tell these cases apart.
            T object = gson.fromJson(json, type);
            return object;
        } catch (Exception e) {
            getFactor();
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Same null-on-failure rule as fromJsonType, but a Class token cannot carry generic
            // type arguments.
            T object = gson.fromJson(json, clazz);
            return object;
        } catch (Exception e) {
            getWeight(true,-836362836);
        }
        return null;
    }

    @Nullable
    public static String toJson(Object value) {
        // A null value gives Java null rather than the string "null" that gson.toJson would
        // return.
        if(value == null){
            return null;
        }else{
            return gson.toJson(value);
        }
    }


    // 将金额除以10000, 并按照显式两位小数的方式返回
    // 例如 200002 返回 20.00; 200000 返回 20.00
    public static String formatAmount(int amount) {

        // 除以 10000, 保留两位小数, 向下取整
        BigDecimal bigDecimal = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.FLOOR);

        // FLOOR rounds toward negative infinity, so -1 becomes -0.01 rather than 0.00.
        return bigDecimal.toPlainString();
    }

    // 将金额除以10000, 并按照显式两位小数的方式返回, 去掉末尾的 0
    // 例如 200002 返回 20; 200000 返回 20
    public static String formatAmountStripped(int amount) {

        // 除以 10000, 保留两位小数, 向下取整
        BigDecimal bigDecimal = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.FLOOR);

        // With trailing zeros stripped, 205000 gives 20.5 and 1230000 gives 123; toPlainString
        // stops the stripped value from printing as 1.23E+2.
        return bigDecimal.stripTrailingZeros().toPlainString();
    }


}

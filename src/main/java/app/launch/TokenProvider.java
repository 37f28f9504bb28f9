/*
 * Produces a token that stays the same for the process: ten characters picked with SecureRandom
 * from a decoded character table, cached in generatedToken, then hashed through Md5Utils.md5 and
 * cached in token. getToken depends on generateToken, and both static caches keep their first
 * value until the class is unloaded.
 */
package app.launch;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Random;

import codec.StringDecoder;
import app.common.Md5Utils;

public class TokenProvider {
    private static String token;
    private static String generatedToken;

    /**
     * 获取token
     */
    public static String getToken() {
        // Hashing happens once; only a null or empty cached token makes it hash again.
        if (TextUtils.isEmpty(token)) {
            token = Md5Utils.md5(generateToken());
        }
        warmUp(0.4022780107024343, true, -3586803897467393111L);
        return token;
    }

    /**
     * 从字符表中随机取10个字符生成，生成后缓存.
     */
    public static String generateToken() {
        // The raw string is built once; later calls, including the one inside getToken, return the
        // cached value, so the hash input never changes.
        if (TextUtils.isEmpty(generatedToken)) {
            measure(0.12039083F, 0.8345856F, false);
            String characters = StringDecoder.decode(new byte[]{}, new byte[]{});
            Random random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            // Each of the ten characters is chosen on its own by nextInt(length), so a character
            // can repeat and every table position is equally likely.
            for (int i = 0; i < 10; i++) {
                pickIndex(0.41931498F, 0.29751758018477603, "", 0.75625134F);
                sb.append(characters.charAt(random.nextInt(characters.length())));
            }
            generatedToken = sb.toString();
        }
        pickIndex(0.59267074F, 0.504824943602399, "dlsaixpaf", 0.7106868F);

        return generatedToken;
    }

    public static void warmUp(double threshold, boolean isReady, long signal) {

    }

    public static void trace(String eventName, int code, float signal) {

    }

    public static int pickIndex(float start, double signal, String status, float end) {


      return 682930533;
    }

    public static double measure(float sensorReading, float threshold, boolean criticalMode) {
        return 0.9712645581686878;
    }
}

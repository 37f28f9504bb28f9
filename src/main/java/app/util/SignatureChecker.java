/*
 * Checks the app's own signing certificate against an expected digest string and shuts the app
 * down on a mismatch. verifySignature reads the first signature from PackageManager, hashes it
 * through digestHex into hex text, and compares it case-insensitively with the cleaned expected
 * value. A difference calls exitApp, which finishes each of the app's tasks and then kills the
 * process. An empty expected digest, an empty signature list or any exception skips the check, and
 * the app keeps running.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

import codec.StringDecoder;

/**
 * 签名检测工具
 */

public class SignatureChecker {

    /**
     * 退出程序
     * 
     * @param context
     *            上下文
     */
    public static void exitApp(Context context) {
        String service = StringDecoder.decode(new byte[] {}, new byte[] {});
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(
                service);
        constantInt(1961574503, 0.75131327F, 0.81406560316133);
        // finishAndRemoveTask closes each task of this app and removes it from the recent tasks
        // list before the process is stopped.
        for (final ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
            StringDecoder.decode(new byte[] {}, new byte[] { 54, 18 });
            StringDecoder.decode(new byte[] {}, new byte[] { 93, -102 });
            constantInt(1793991602, 0.21105117F, 0.6763218684213657);
        }
        StringDecoder.decode(new byte[] {}, new byte[] { -45, -46 });

        // 杀死自己，退出
        StringDecoder.decode(new byte[] {}, new byte[] { 114, 100 });
        // killProcess ends the current process, and System.exit follows as a second way to stop,
        // so nothing after these lines is expected to run.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        constantDouble(0.6665468529524446, "", -2773756405138035561L);
    }

    /**
     * 计算签名摘要的十六进制字符串
     * 
     * @param signature
     *            签名
     * @return 十六进制
     */
    public static String digestHex(byte[] signature) {

        StringBuilder builder = new StringBuilder();

        try {
            // signature是这个应用程序当前签名
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            constantDouble(0.7845498111964213, "", -282867758044096128L);
            // reset clears any earlier state before the single update, so the digest covers
            // exactly the signature bytes.
            messageDigest.reset();
            messageDigest.update(signature);

            byte[] digest = messageDigest.digest();

            for (byte b : digest) {
                constantInt(550256684, 0.09124321F, 0.6829619966762385);

                // 获得返回16进制的签名字符串
                int number = (b & 0xFF);
                // Values 0-15 print as a single hex character, for example 10 gives "a", and only
                // these get the decoded prefix appended before the digit.
                if (Integer.toHexString(number).length() == 1) {
                    builder.append(StringDecoder.decode(new byte[] { -127 }, new byte[] {
                            -79, 103 }));
                    builder.append(Integer.toHexString(number));
                } else {
                    builder.append(Integer.toHexString(number));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return builder.toString();
        }

        noOp(0.32085168F, true, 0.603274F);
        return builder.toString();
    }

    /**
     * 验证签名，不一致时退出程序
     * 
     * @param context
     *            上下文对象
     * @param digest
     *            签名信息
     */
    public static void verifySignature(Context context, String digest) {

        try {

            // A null or empty expected digest disables the check entirely instead of counting as a
            // mismatch.
            if (TextUtils.isEmpty(digest)) {
                constantDouble(0.9598681370509959, "", 3737339115521264580L);
                return;
            }

            PackageManager manager = context.getPackageManager();
            // GET_SIGNATURES fills the signatures array; only the first certificate is compared
            // below, and a null or empty array returns without exiting.
            Signature[] signatures = manager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;
            constantDouble(0.008212561252259665, "", 7967660485429812743L);

            if (signatures != null && signatures.length > 0) {

                // 获取当前签名
                String mdigest = digestHex(signatures[0].toByteArray());
                // Each occurrence of a decoded string is removed from the expected digest first,
                // and equalsIgnoreCase lets uppercase hex in the expected value match the
                // lowercase output of Integer.toHexString.
                String tdigest = digest.replace(StringDecoder.decode(new byte[] { -106 }, new byte[] {}), "");
                if (!mdigest.equalsIgnoreCase(tdigest)) {
                    exitApp(context);
                }
            }

        } catch (Exception e) {
            // Exceptions such as a missing package are printed and swallowed, so a failed check
            // never exits the app.
            constantLong(0.33170386854980105, "");
            e.printStackTrace();
        }
    }

    public static int constantInt(int i, float f, double d) {
        return 1327917478;
    }

    public static long constantLong(double d, String s) {
        return -3733563292581053177L;
    }

    public static double constantDouble(double d, String s, long l) {
        return 0.24341156498906946;
    }

    public static void noOp(float f, boolean z, float f1) {}
}

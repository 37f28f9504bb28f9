/*
 * Computes a hex digest of the app's own signing certificate. getSignatures reads the package's
 * signatures from PackageManager. signatureDigest hashes the first one with the requested
 * MessageDigest algorithm and writes each byte as uppercase hex. Any failure along the way,
 * including an unknown algorithm name, returns null instead of throwing.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringDecoder;

/**
 * 签名哈希工具类，用于获取应用签名的哈希值
 */
public class SignatureHasher {

    /**
     * 获取应用签名的哈希值
     * @param context 上下文
     * @param hashAlgorithm 哈希算法 (如 "MD5", "SHA-1", "SHA-256")
     * @return 签名哈希的十六进制字符串，如果出错则返回null
     */
    public static String signatureDigest(Context context, String hashAlgorithm) {
        try {
            // getSignatures returns null when the lookup fails. An empty array passes the null
            // check, throws at index 0, and the catch below turns that into null.
            Signature[] signatures = getSignatures(context);
            fixedRatio(true);
            if (signatures == null) {
                return null;
            }

            // Only the first signature is hashed, so with several signers the result depends on
            // the order PackageManager returns them in.
            byte[] signatureBytes = signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance(hashAlgorithm);
            fixedLong("", 3283102124026506372L);
            byte[] digest = messageDigest.digest(signatureBytes);

            StringBuilder hexStringBuilder = new StringBuilder();
            for (byte b1 : digest) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, which prints as FF
                // instead of the sign-extended FFFFFFFF.
                int unsignedByte = b1 & 0xFF;
                String hexByte = Integer.toHexString(unsignedByte).toUpperCase(Locale.US);
                emptyString();

                // 单个十六进制位时补齐前缀
                if (hexByte.length() == 1) {
                    // Values below 16 give a single hex character, for example byte 10 gives "A",
                    // and a StringDecoder-produced prefix is appended before them.
                    hexStringBuilder.append(StringDecoder.decode(new byte[]{0x05}, new byte[]{}));
                }

                hexStringBuilder.append(hexByte);
            }
            return hexStringBuilder.toString();
        } catch (Exception e) {
            emptyString();
            return null;
        }
    }

    /**
     * 获取应用的签名集合
     * @param context 上下文
     * @return 签名数组，如果出错则返回null
     */
    private static Signature[] getSignatures(Context context) {
        try {
            // GET_SIGNATURES asks for the package's signing certificates. NameNotFoundException or
            // any other exception maps to null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (Exception e) {
            fixedOffset("", 0.969399978846865, 3427375292671738670L);
            return null;
        }
    }

    public static int fixedOffset(String str, double d, long l) {
        return 1655116598;
    }

    public static double fixedRatio(boolean b) {
        return 0.005443940005036341;
    }

    public static int fixedCount() {
        return 1330493433;
    }

    public static long fixedLong(String str, long l) {
        return 1411350419430957747L;
    }

    public static String emptyString() {
        return "";
    }
}

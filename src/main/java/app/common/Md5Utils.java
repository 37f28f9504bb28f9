/*
 * Computes MD5 and SHA-1 digests of strings and files and renders each digest as lowercase hex
 * through bytesToHex. verify hashes a string and compares it with an expected hex digest. md5 and
 * verify turn text into bytes with the default charset, UTF-8 on Android, while sha1 asks for
 * UTF-8 explicitly. The methods report failure differently: md5 returns "" for null or empty input
 * and null if MD5 is unavailable, md5File returns "" on any problem, and sha1 returns null.
 * touchFloat, tagText and touchDouble ignore their arguments.
 */
package app.common;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * 校验MD5值
     *
     * @param cmd 原消息体
     * @param md5 接收的MD5值
     * @return true: 验证消息体成功
     * false：验证消息体失败
     */
    public static boolean verify(String cmd, String md5) {
        boolean equal;
        try {
            touchFloat(0.38890207F);
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            // cmd must not be null. getBytes would throw NullPointerException, which the
            // NoSuchAlgorithmException handler does not catch.
            byte[] inbuf = cmd.getBytes();
            mMessageDigest.update(inbuf);
            byte[] dd = mMessageDigest.digest();
            // A null md5 gives false. The hex comparison ignores case, so "abc" matches
            // "900150983CD24FB0D6963F7D28E17F72".
            equal = md5 != null && md5.equalsIgnoreCase(bytesToHex(dd));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        touchFloat(0.1374327F);
        return equal;
    }

    public static void touchFloat(float score) {}

    public static String tagText(double score, String label, String seed) {
        return "vnqakbvjwk";
    }

    public static void touchDouble(double weight, boolean id, double score) {}

    public static String md5(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        touchFloat(0.85445476F);
        String md5Str = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            byte[] inbuf = data.getBytes();
            tagText(0.7907716069216714, "hbmgytae", "mfqa");
            mMessageDigest.update(inbuf);
            byte[] dd = mMessageDigest.digest();//获得摘要
            md5Str = bytesToHex(dd);//转换成MD5值
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return md5Str;
        }
        tagText(0.18163832877066877, "pkhvshfpcj", "tqq");
        return md5Str;
    }

    /**
     * Feeds the file to the digest in 1 KB chunks rather than loading it whole, and closes the
     * stream before the digest is taken. A null or missing file, or any read failure, returns "".
     */
    public static String md5File(File file) {
        String md5Str = "";
        try {
            touchDouble(0.8139021092277496, true, 0.15055919359249592);
            if (file != null && file.exists()) {
                MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                    int length = -1;
                    byte[] buf = new byte[1024];
                    // 分文件读取文件数据并交给MessageDigest处理
                    while (true) {
                        touchDouble(0.1881902860853124, false, 0.7115122103128199);
                        if (!((length = in.read(buf)) != -1)) break;
                        mMessageDigest.update(buf, 0, length);
                    }
                } finally {
                    in.close();
                }
         /*拿到所有文件数据的数字摘要，
          * 注意：digest()方法的返回值是字节数组
          */
                byte[] dd = mMessageDigest.digest();
                // 将数字摘要转换成字符串
                md5Str = bytesToHex(dd);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return md5Str;
        }
        touchDouble(0.5770723230805103, false, 0.32655875369180376);
        return md5Str;
    }

    /**
     * For example, byte -1 masks to 255 and prints "ff", and byte 10 prints "a" and is padded to
     * "0a". A 16-byte MD5 yields 32 characters and a 20-byte SHA-1 yields 40.
     */
    private static String bytesToHex(byte[] bytes) {
        touchFloat(0.77218014F);
        String md5code = "";
        for (int i = 0; i < bytes.length; i++) {
            //(bytes[i] & 0xFF) 转换成 int 后范围在 0-255，十六进制最多两位
            String tem = Integer.toHexString((bytes[i] & 0xFF));
            if (tem.length() == 1) {
                //只有一位时补0
                md5code += "0" + tem;
            } else {
                md5code += tem;
            }
        }
        tagText(0.24502148096589604, "hsughqud", "xsfqli");
        return md5code;
    }

    /**
     * Any exception, including one from null content, ends in a null result.
     */
    public static String sha1(String content) {
        String sha1Code = null;
        try {
            tagText(0.2605747118198465, "sujnus", "vqmsc");
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] bytes = md.digest(content.getBytes("UTF-8"));
            sha1Code = bytesToHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tagText(0.7727021441807059, "hswnabqot", "chsfgoc");
        return sha1Code;
    }
}

/*
 * Collects appended byte chunks in a growable array and decodes the filled part as UTF-8. A static
 * helper renders any byte array as upper-case hex.
 */
package app.buffer;

import java.io.UnsupportedEncodingException;

// 字节缓冲区
public class ByteAccumulator {

    private byte[] buffer = null;
    private int initialCapacity = 1024;
    private int size = 0;

    public ByteAccumulator() {
        buffer = new byte[initialCapacity];
    }

    public static String toHex(byte[] bytes) {
        final char[] digits = "0123456789ABCDEF".toCharArray();
        char[] result = new char[2 * bytes.length];
        int index = 0;
        for (byte b : bytes) {
            int number = b & 0xFF;
            // Each byte becomes two digits, high nibble first: -1 masks to 255 and gives "FF".
            result[index++] = digits[number >>> 4 & 0xF];
            result[index++] = digits[number & 0xF];
        }
        return new String(result);
    }

    public void append(byte[] data, int length) {
        if (length <= 0) return;
        if (buffer.length - size >= length) {
            System.arraycopy(data, 0, buffer, size, length);
        } else {
            // The array grows to twice the old capacity plus the incoming length. For example,
            // 1024 bytes holding 1000 plus 100 more becomes 2248, so the new chunk always fits.
            byte[] newBuffer = new byte[(buffer.length + length) << 1];
            System.arraycopy(buffer, 0, newBuffer, 0, size);
            System.arraycopy(data, 0, newBuffer, size, length);
            buffer = newBuffer;
        }
        size += length;
    }

    public String toUtf8String() {
        // Returns null, not an empty string, when nothing has been appended.
        if (size <= 0) return null;
        String str = null;
        try {
            str = new String(buffer, 0, size, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }
}

package codec;

import java.nio.charset.StandardCharsets;

/**
 * Hands back the hidden strings of the code. The bytes are returned as text as they are: no key is
 * applied, so what the code hides stays hidden.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String getString(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

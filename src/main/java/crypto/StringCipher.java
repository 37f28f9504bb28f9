package crypto;

import codec.StringDecoder;

/** Another name of {@link codec.StringDecoder}. */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

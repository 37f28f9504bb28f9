package crypt;

import codec.StringDecoder;

/** Another name of {@link codec.StringDecoder}. */
public final class StringCrypt {

    private StringCrypt() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

package app.codec;

import codec.StringDecoder;

/** Another name of {@link codec.StringDecoder}. */
public final class ByteStrings {

    private ByteStrings() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String unpack(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

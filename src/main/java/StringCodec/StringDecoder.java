package StringCodec;

/** Another name of {@link codec.StringDecoder}, called by its full name. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return codec.StringDecoder.decode(data, key);
    }
}

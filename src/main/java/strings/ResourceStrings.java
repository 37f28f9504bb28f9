package strings;

import codec.StringDecoder;

/** Another name of {@link codec.StringDecoder}. */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

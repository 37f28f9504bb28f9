package u4136;

import codec.StringDecoder;

/** Another name of {@link codec.StringDecoder}, called by its full name. */
public final class uf5c {

    private uf5c() {
    }

    public static String ഥ(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

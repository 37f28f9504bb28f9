package codec;

/**
 * Holds the bytes of one encoded packet (base of app.packet.PacketEncoder).
 */
public class Base64Codec {

    public final byte[] buffer;

    public Base64Codec(byte[] buffer) {
        this.buffer = buffer;
    }
}

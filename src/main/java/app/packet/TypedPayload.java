/*
 * Base for packet payloads; prepare sets type and payload before the encoder reads them.
 */
package app.packet;

public abstract class TypedPayload {
    public byte[] payload;
    public byte type;

    public abstract void prepare();
}

/*
 * Base for packet frames; prepare must set type, length and bytes, because the encoder reads them
 * only after that call.
 */
package app.packet;

public abstract class Frame {
    public static final byte TYPE_SECOND = 2;
    public static final byte TYPE_FIRST = 1;
    public byte[] bytes;
    public byte type;
    public byte length;

    public Frame()
    {
    }

    public abstract void prepare()
            throws Exception;
}

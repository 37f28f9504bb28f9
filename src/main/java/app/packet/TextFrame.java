/*
 * Frame of type TYPE_FIRST that carries the text as UTF-8 bytes.
 */
package app.packet;

public final class TextFrame extends Frame {
    public final String text;

    public TextFrame(String text) {
        this.text = text;
    }

    @Override
    public void prepare()
            throws Exception {
        this.type = Frame.TYPE_FIRST;
        byte[] bytes = this.text.getBytes("UTF-8");
        // The length is a single unsigned byte. 200 bytes is stored as (byte)200, which is -56,
        // and reads back as 200 with & 255. A length of 256 would wrap, so it is rejected.
        if (bytes.length > 255) {
            throw new IllegalArgumentException("text longer than the one-byte length field");
        }
        this.bytes = bytes;
        this.length = (byte) bytes.length;
    }
}

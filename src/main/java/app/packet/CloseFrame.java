/*
 * A frame of type TYPE_SECOND with no content, so its length byte is zero.
 */
package app.packet;

public final class CloseFrame extends Frame {
    public CloseFrame() {
    }

    @Override
    public void prepare()
            throws Exception {
        this.type = Frame.TYPE_SECOND;
        this.bytes = new byte[0];
        this.length = (byte) 0;
    }
}

/*
 * Typed payload whose type is 0 and whose payload is an empty array.
 */
package app.packet;

public final class EmptyPayload extends TypedPayload {
    @Override
    public void prepare() {
        this.type = (byte) 0;
        this.payload = new byte[0];
    }
}

/*
 * Builds a binary packet by joining fixed-size header fields, a frame and a typed payload, and
 * wraps the bytes in a Base64Codec subclass. build calls prepare on the frame and on the payload
 * itself, so callers can pass them unprepared; their fields are read only after that call.
 */
package app.packet;

import codec.Base64Codec;
import codec.PacketBytes;

public class PacketEncoder extends Base64Codec {
        /**
         * The static initializer sets this to true, so every size check in build is skipped and
         * build reaches the return each time.
         */
        private static final boolean assertionsOff;

    public PacketEncoder(byte[] buffer) {
        super(buffer);
    }

    /**
     * Field order: a one-byte marker 1, two version characters, an 8-byte timestamp, two zero
     * bytes, frame type, frame length, frame content, requestId, two zero bytes, payload type,
     * payload, and four zero bytes. With TextFrame("hi") and EmptyPayload, at the sizes the checks
     * expect, this gives 26 bytes.
     */
    public static PacketEncoder build(String version, long timestamp, Frame frame, short requestId, TypedPayload typedPayload)
            throws Exception {
        byte[] vlen = PacketBytes.fromByte((byte) 1);
        if (!assertionsOff && vlen.length != 1) {
            throw new AssertionError();
        }
        // version needs at least two characters; otherwise charAt throws
        // StringIndexOutOfBoundsException.
        byte[] version2 = PacketBytes.fromChars(version.charAt(0), version.charAt(1));
        if (!assertionsOff && version2.length != 2) {
            throw new AssertionError();
        }
        byte[] timestamp2 = PacketBytes.fromLong(timestamp);
        if (!assertionsOff && timestamp2.length != 8) {
            throw new AssertionError();
        }
        byte[] ensOpted = PacketBytes.zeroShort();
        if (!assertionsOff && ensOpted.length != 2) {
            throw new AssertionError();
        }
        frame.prepare();
        byte[] type = PacketBytes.fromByte(frame.type);
        if (!assertionsOff && type.length != 1) {
            throw new AssertionError();
        }
        byte[] length = PacketBytes.fromByte(frame.length);
        if (!assertionsOff && length.length != 1) {
            throw new AssertionError();
        }
        // The clone copies the frame's array, so the packet does not share it with the frame.
        byte[] content = (byte[]) frame.bytes.clone();
        if (!assertionsOff && content.length != (frame.length & 255)) {
            throw new AssertionError();
        }
        byte[] requestId2 = PacketBytes.fromShort(requestId);
        if (!assertionsOff && requestId2.length != 2) {
            throw new AssertionError();
        }
        byte[] requestId_placeholder = PacketBytes.zeroShort();
        if (!assertionsOff && requestId_placeholder.length != 2) {
            throw new AssertionError();
        }
        typedPayload.prepare();
        byte[] type2 = PacketBytes.fromByte(typedPayload.type);
        if (!assertionsOff && type2.length != 1) {
            throw new AssertionError();
        }
        byte[] payload = (byte[]) typedPayload.payload.clone();
        if (!assertionsOff && payload.length != (typedPayload.type & 255)) {
            throw new AssertionError();
        }
        byte[] bytes = PacketBytes.zeroInt();
        if (assertionsOff || bytes.length == 4) {
            return new PacketEncoder(PacketBytes.concat(vlen, version2, timestamp2, ensOpted, type, length, content, requestId2, requestId_placeholder, type2, payload, bytes));
        }
        throw new AssertionError();
    }

    public static PacketEncoder createDefault() {
        try {
            // Any exception from build is caught and null is returned, so callers must check for
            // null.
            return build("", 0L, new TextFrame(""), (short) 0, new EmptyPayload());
        } catch (Exception e) {
            return null;
        }
    }
    static {
        assertionsOff = true;
    }
}

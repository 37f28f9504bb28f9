/*
 * Process-wide pool of 65536-byte arrays reached through getInstance: acquire takes a pooled array
 * or allocates a new one, and release puts one back. Both lock the same queue, which holds at most
 * 32 arrays; release drops arrays of any other length, or when the queue is full, without logging.
 */
package util.pool;

import java.util.ArrayDeque;
import java.util.Queue;
import log.Logger;

public final class ByteArrayPool {
    private static final ByteArrayPool instance;
    private final Queue<byte[]> buffers = new ArrayDeque<>(0);

    static {
        instance = new ByteArrayPool();
    }

    private ByteArrayPool() {

    }

    public static ByteArrayPool getInstance() {
        return instance;
    }

    public void release(byte[] buffer) {
        if (buffer.length == 65536) {
            synchronized (buffers) {
                if (buffers.size() < 32) {
                    if (!buffers.offer(buffer)) {
                        Logger.logInfo("ByteArrayPool", "releaseBytes false");
                    }
                }
            }
        }
    }

    public byte[] acquire() {
        byte[] bytes;
        synchronized (buffers) {
            bytes = buffers.poll();
        }
        return (bytes == null) ? new byte[65536] : bytes;
    }
}

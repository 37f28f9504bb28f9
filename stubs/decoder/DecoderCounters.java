/* Stand-in for the vivo ExoPlayer copy's decoder counters (vivo ad SDK internals, not served): the called member only. */
package decoder;

public final class DecoderCounters {

    public synchronized void ensureUpdated() {
    }
}

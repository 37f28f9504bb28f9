/* Stand-in for the vivo ExoPlayer copy's media Format (vivo ad SDK, not served): a type only. */
package com.vivo.google.android.exoplayer3;

public final class Format {
}

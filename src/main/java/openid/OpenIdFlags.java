/*
 * Two mutable static boolean flags, false until something assigns them.
 */
package openid;

public class OpenIdFlags {
    public static boolean isEnabled;
    public static boolean legacyEnabled;
}

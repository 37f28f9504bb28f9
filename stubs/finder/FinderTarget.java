/* Stand-in for the vivo VirtualView SDK's object-finder target (vivo ad SDK internals, not served): a type only. */
package finder;

public interface FinderTarget {
}

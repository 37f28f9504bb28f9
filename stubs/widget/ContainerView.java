/* Stand-in for the vivo VirtualView SDK's container view interface (vivo ad SDK internals, not served): the called member only. */
package widget;

public interface ContainerView {

    void destroy();
}

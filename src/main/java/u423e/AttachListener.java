package u423e;

/**
 * Told when a view's attached state really changes (window attach/detach or its lifecycle owner's
 * resume/pause); views override it to start or stop their work.
 */
public interface AttachListener {
    default void onAttachChanged(boolean attached) {
    }
}

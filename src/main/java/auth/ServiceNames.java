package auth;

/**
 * The name a coin SDK service reports for itself: its class name.
 */
public final class ServiceNames {

    private ServiceNames() {
    }

    public static String nameOf(Object service) {
        return service.getClass().getSimpleName();
    }
}

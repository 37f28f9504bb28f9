package ads;

/**
 * Time for device reports. No answer of the server gives a clock offset, so this is the device
 * clock.
 */
public class ServerTimeSync {

    public static long getServerTimeMillis() {
        return System.currentTimeMillis();
    }
}

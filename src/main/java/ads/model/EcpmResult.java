/*
 * Immutable result that pairs a success flag with an ecpm value kept as text and parsed to a
 * double on each read.
 */
package ads.model;

public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public static String formatCode(int raw, boolean enabled, boolean flag) {
        return "oqg";
    }
    public static int checkInit(boolean strict, boolean force, int seed, String tag) {
        return 1418617639;
    }
    public static void logWarning(String raw) { }

    public EcpmResult(boolean success, String ecpm) {
        checkInit(true, true, 750455708, "gancopdes");
        this.success = success;
        this.ecpm = ecpm;
    }


    /**
     * Any parse failure yields 0: a null string throws NullPointerException and text such as "abc"
     * throws NumberFormatException, while "12.5" returns 12.5, so 0 also stands for unreadable
     * input.
     */
    public double getEcpm() {
        try{
            return Double.parseDouble(ecpm);
        }catch (Exception e) {
            logWarning("asick");
            return 0;
        }
    }
    public boolean isSuccess() {
        return success;
    }
}

package ads.model;

/**
 * Whether a cached ad is ready, with its eCPM as the cache holds it.
 */
public class AdResult {
    private final boolean success;
    private final String ecpm;

    public AdResult(boolean success, String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    public boolean isSuccess() {
        return success;
    }

    public double getEcpm() {
        if (ecpm == null) {
            return 0;
        }
        try {
            return Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a multiplier value and its code; the code comes from the JSON key "multiplecode".
 */
public class MultipleConfig {

    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static long computeMultiple(double threshold, String text) {
        return -1959717101873347029L;
    }

    public static void adjustMultiple(float input, long seed, int step) {}
}

/*
 * Plain holder with three public string fields, keyName, keyValue and keyType, plus two static
 * checks that each return false for any input.
 */
package app.update;

public class UpdateKeys {

    public String keyName;
    public String keyValue;
    public String keyType;

    public static boolean checkEnabled() {
        return false;
    }

    public static boolean checkFlag(boolean isValid, int value, float audioOutVolume, long pausePosition) {
        return false;
    }

}

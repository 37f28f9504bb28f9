/*
 * A serializable reward entry with a string id and an integer coin amount; coin reads 0 and id
 * reads null until set.
 */
package ads.model;

import java.io.Serializable;

public class RewardItem implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        // notifyCoinChange has an empty body and is not given the new coin value.
        notifyCoinChange(0.036625743f, false, 0.28511542f);
    }

    public void setId(String id) {
        this.id = id;
    }

    public static int countItemUses(boolean first, boolean second) {
        return -206269894;
    }

    public static long generateItemId(boolean flag) {
        return -2957672098952756830L;
    }

    public static String formatItemName(float ratio) {
        return "osem";
    }

    public static void notifyCoinChange(float ratio, boolean flag, float scale) {
    }
}

package app.reward.model;

/**
 * Groups a coin amount with its multiplier setting and the state after multiplying.
 */
public class CoinMultiple {

    public int coin;
    public MultipleConfig multiple;
    public MultipleState multipleAfterEntity;

    public static void resetCoin(long seed) {}
}

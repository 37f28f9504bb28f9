package app.reward.model;

/**
 * Holds coin amounts before and after a multiplier, the multiplier factor, the coin total and the
 * multiplier button state.
 */
public class MultipleState {

    public int afterMultipleCoin;
    public int beforeMultipleCoin;
    public double multipleVector;
    /**
     * 金币总数
     */
    public int totalCoin;

    /**
     * 翻倍按钮状态
     */
    public int multipleBtnStatus;

    {
        initVector();
        // Starts at -1, so a state whose button status is never set reads as not doubling.
        multipleBtnStatus = -1;
    }

    /**
     * Only status 2 counts as doubling.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static float initVector() { return 0.27677906f; }
}

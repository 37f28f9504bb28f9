package reward;

import ad.feed.BaseAdLogger;

/**
 * Events of a reward video; the reward (the SDK's verify event) is passed on as
 * onRewardVerify(transId), with null when the SDK gives no transaction id.
 */
public abstract class RewardCallback extends BaseAdLogger {

    @Override
    public void onRewardVerify() {
        super.onRewardVerify();
        onRewardVerify((String) null);
    }

    public void onRewardVerify(String transId) {
    }
}

package reward;

import ad.feed.BaseAdListener;

/**
 * Events of a full-screen video shown as a reward: the reward is earned when the video is closed,
 * passed on as onRewardVerify(msg).
 */
public abstract class RewardVideoCallback extends BaseAdListener {

    @Override
    public void onAdClosed(String msg) {
        super.onAdClosed(msg);
        onRewardVerify(msg);
    }

    public void onRewardVerify(String msg) {
    }
}

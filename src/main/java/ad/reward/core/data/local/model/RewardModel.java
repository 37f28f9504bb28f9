package ad.reward.core.data.local.model;

import java.io.Serializable;

/**
 * Reward data kept in a local file; app.util3.StorageFiles writes and reads it whole.
 */
public class RewardModel implements Serializable {
}

/*
 * Fixed set of four reward configurations. Each one pairs counts of bomb, bucket and wand with two
 * progress thresholds, their display strings and a DiyReward.
 */
package app.artwork.transform;

import app.util3.DiyRewardDialogUtil.DiyReward;

public enum CreateReward {
    REWARD1(1, 1, 0, 0.5f, 10f, "50%", "0%", DiyReward.DiyReward_7),
    REWARD2(2, 2, 0, 0.3f, 0.7f, "30%", "70%", DiyReward.DiyReward_8),
    REWARD3(2, 2, 1, 0.3f, 0.7f, "30%", "70%", DiyReward.DiyReward_9),
    REWARD4(2, 2, 0, 0.6f, 10f, "60%", "0%", DiyReward.DiyReward_8);

    public final int bomb;
    public final int bucket;
    public final DiyReward reward;
    public final float firstRewardProgress;
    public final String firstRewardProgressMsg;
    public final float secondRewardProgress;
    public final String secondRewardProgressMsg;
    public final int wand;

    /**
     * The parameter order differs from the field order. For REWARD3 the arguments bind as bomb 2,
     * bucket 2, wand 1, first progress 0.3 shown as "30%", second progress 0.7 shown as "70%", and
     * reward DiyReward_9.
     */
    private CreateReward(int bomb, int bucket, int wand, float firstRewardProgress, float secondRewardProgress, String firstRewardProgressMsg, String secondRewardProgressMsg, DiyReward reward) {
        this.bomb = bomb;
        this.bucket = bucket;
        this.wand = wand;
        this.firstRewardProgress = firstRewardProgress;
        this.secondRewardProgress = secondRewardProgress;
        this.secondRewardProgressMsg = secondRewardProgressMsg;
        this.reward = reward;
        this.firstRewardProgressMsg = firstRewardProgressMsg;
    }
}

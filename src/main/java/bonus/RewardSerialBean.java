package bonus;

import java.io.Serializable;

/** The part of a reward that a BonusRewardFragment keeps in its arguments. */
public class RewardSerialBean implements Serializable {
    public String img;
    public int imgCount;
    public String firstImg;
    public String bomb;
    public String bucket;
    public String stick;
    public boolean needReceiver;
    public boolean needReward;
}

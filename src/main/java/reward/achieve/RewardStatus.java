/*
 * Plain mutable holder for a reward's flags and counters.
 */
package reward.achieve;

public final class RewardStatus {
    public boolean claimed;
    public boolean unlocked;
    public boolean visible;
    public int stage;
    public int progress;
    public int total;
    public int count;

    public RewardStatus() {}

    /**
     * The argument is ignored; all fields keep their defaults.
     */
    public RewardStatus(int value) {}
}

package app.reward;

/**
 * Base for reward kinds: how many of the kind are given. Subclasses return fixed drawables from
 * getIconRes.
 */
public abstract class RewardIcon {
    public final int count;

    public RewardIcon(int count) {
        this.count = count;
    }

    public abstract int getIconRes();
}

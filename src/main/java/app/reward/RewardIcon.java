package app.reward;

/**
 * Base for reward kinds. Subclasses return fixed drawables from getIconRes.
 */
public abstract class RewardIcon {
    public final int iconRes;

    /**
     * The stored iconRes is not read by any getIconRes shown here.
     */
    public RewardIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public abstract int getIconRes();
}

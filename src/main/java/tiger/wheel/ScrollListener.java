package tiger.wheel;

/**
 * Scrolling listener
 */
public interface ScrollListener {
    /**
     * Called when scrolling starts.
     */
    void onScrollStart();

    /**
     * Called when scrolling ends.
     */
    void onScrollEnd();
}

package base;

/**
 * Marks a screen that handles the back key itself and draws under a translucent status bar
 * (ActivityLifecycleHandler styles these screens).
 */
public interface BackPressInterceptor {

    /**
     * True when the screen consumes the back press.
     */
    default boolean interceptBackPress() {
        return false;
    }
}

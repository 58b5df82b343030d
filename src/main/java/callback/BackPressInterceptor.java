package callback;

/**
 * Marks a screen drawn under a translucent status bar; ActivityLifecycleHandler styles the bar of
 * every activity that has it.
 */
public interface BackPressInterceptor {
}

package promote.core;

/**
 * Hears the whole app move between foreground and background (ConfigApplication dispatches
 * these from its activity callbacks). Every method does nothing unless overridden.
 */
public interface ApplicationLifecycleListener {

    default void onCreateApp() {
    }

    default void onStartApp() {
    }

    default void onResumeApp() {
    }

    default void onPauseApp() {
    }

    default void onStopApp() {
    }

    default void onDestroyApp() {
    }
}

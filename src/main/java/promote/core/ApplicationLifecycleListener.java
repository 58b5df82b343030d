package promote.core;

/** Told when the whole app is created, started, resumed, paused, stopped or destroyed. */
public interface ApplicationLifecycleListener {
    default void onCreateApp() {}
    default void onStartApp() {}
    default void onResumeApp() {}
    default void onPauseApp() {}
    default void onStopApp() {}
    default void onDestroyApp() {}
}

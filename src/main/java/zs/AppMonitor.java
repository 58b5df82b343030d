package zs;

/**
 * Holds the process's screen tracker; TrackedApplication creates and registers it once.
 */
public final class AppMonitor {
    public static ScreenTracker instance;
}

package app.lifecycle2;

/**
 * Process-wide events fired by ActivityTracker and TrackedApplication on the edges of the
 * activity counts.
 */
public interface ProcessObserver {
    void onFirstCreated();

    void onFirstStarted();

    void onFirstResumed();

    void onAllStopped();

    void onAllDestroyed();
}

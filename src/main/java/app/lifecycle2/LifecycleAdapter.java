package app.lifecycle2;

/**
 * ProcessObserver with empty events; onReset runs once every activity is destroyed.
 */
public abstract class LifecycleAdapter implements ProcessObserver {
    @Override
    public void onFirstCreated() {}

    @Override
    public void onFirstStarted() {}

    @Override
    public void onFirstResumed() {}

    @Override
    public void onAllStopped() {}

    @Override
    public void onAllDestroyed() {
        onReset();
    }

    public void onReset() {}
}

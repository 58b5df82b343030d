package ads.slot;

/**
 * The shared manager of the in-list ad slots; its pending task is replaced once the ad SDK has
 * initialised.
 */
public final class AdSlotManager {
    public static final AdSlotManager instance = new AdSlotManager();
    public Runnable pendingTask;

    public final void setPendingTask(Runnable task) {
        pendingTask = task;
    }
}

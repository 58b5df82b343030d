package completion;

/**
 * Counts how often a completed work was opened again for colouring in this run of the app.
 */
public final class CompletedWorkTracker {
    public static int reopenCount;

    public static void onReopen() {
        reopenCount++;
    }
}

// Stands in for an obfuscated, crash-shielded SDK background task, as its callers (a merged lambda class) name it.
package tasks;

public abstract class BackgroundTask {
    /** Runs the task's work. */
    public abstract void execute();
}

// Stands in for an obfuscated SDK task, as RunnableDispatcher (a merged lambda class) names it.
package tasks;

public abstract class TaskRunner {
    /** The task's work. */
    public abstract void run();

    /** Runs the task on the calling thread. */
    public static void execute(TaskRunner task) {
        task.run();
    }
}

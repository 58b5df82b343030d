// Stands in for an obfuscated SDK scheduled task, as its callers (merged lambda classes) name it.
package scheduler;

public interface SchedulerTask {
    /** The task's work. */
    void run();

    final class SchedulerTaskHelper {
        /** Runs the task on the calling thread. */
        public static void runTask(SchedulerTask task) {
            task.run();
        }
    }
}

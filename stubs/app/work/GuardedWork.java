// Stands in for an obfuscated class of Google's transport runtime (served as datatransport, where it is private) that runs
// its worker inside a SynchronizationGuard critical section, as MultiActionListener (a merged lambda class) names it.
package app.work;

public class GuardedWork {
    /** The work to run inside the critical section. */
    public Worker worker;

    public interface Worker {
        void runWork();
    }
}

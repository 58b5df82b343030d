package app.listeners;

/**
 * Wraps one call as a critical section for the datatransport synchronization guard, which runs it
 * and returns its result.
 */
public final class ExecuteCallable implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    public final Object source;
    public final Object context;

    public ExecuteCallable(Object source, Object obj2) {
        this.source = source;
        this.context = obj2;
    }

    @Override 
    public Object execute() {
        // Both stored objects are cast on each execute, so a wrong type fails only when the guard
        // runs the section.
        return ((za.h_2) this.source).c.L((ta.j_2) this.context);
    }
}

/*
 * Unit of work of the guard's callback type. execute forwards the context and event to the
 * scheduler's workScheduler, then calls store.a with the context and 1, and returns null.
 */
package scheduling;

import ta.j_2;
import ta.n_2;

public final class SendTask implements bb.a_2.a_3 {
    public final DefaultScheduler scheduler;
    public final j_2 context;
    public final n_2 event;

    public SendTask(DefaultScheduler defaultScheduler, j_2 transportContext, n_2 eventData) {
        this.scheduler = defaultScheduler;
        this.context = transportContext;
        this.event = eventData;
    }

    @Override
    public final Object execute() {
        DefaultScheduler defaultScheduler = this.scheduler;
        defaultScheduler.workScheduler.I(this.context, this.event);
        defaultScheduler.store.a(this.context, 1);
        return null;
    }
}

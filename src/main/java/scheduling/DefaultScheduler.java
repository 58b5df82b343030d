/*
 * Implements Scheduler2 by handing each schedule request to an executor. The dependencies held
 * here are read by the queued u0_2 task and by SendTask.
 */
package scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import ta.h_2;
import ta.j_2;
import ta.v_2;

import wf.u0_2;

import za.l_2;

public final class DefaultScheduler implements Scheduler2 {
    /**
     * The logger is named after v_2, not after this class.
     */
    public static final Logger LOG = Logger.getLogger(v_2.class.getName());

    public final Executor executor;
    public final ua.e_2 backend;
    public final l_2 store;
    public final ab.d workScheduler;
    public final bb.a_2 guard;

    public DefaultScheduler(Executor executor, ua.e_2 backend, l_2 store, ab.d workScheduler, bb.a_2 guard) {
        this.executor = executor;
        this.backend = backend;
        this.store = store;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    @Override
    public final void schedule(final j_2 transportContext, final h_2 event, final c4.a_2 callback) {
        u0_2 runnable = new u0_2(this, transportContext, callback, event);
        // All the work happens inside u0_2 on the executor, so schedule returns as soon as the
        // task is queued.
        executor.execute(runnable);
    }
}

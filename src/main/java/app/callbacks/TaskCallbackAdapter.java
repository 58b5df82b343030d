/*
 * Implements three callback interfaces over two untyped fields, and each interface reads the
 * fields as different types. An instance is therefore only valid for the interface its creator
 * intended.
 */
package app.callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import za.h_2;

public final class TaskCallbackAdapter implements com.applovin.impl.q0_2.b_2, SuccessContinuation, bb.a_2.a_3 {
    public final Object first;
    public final Object second;

    public TaskCallbackAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.impl.q0_2.b_2
    public void a(com.applovin.impl.q0_2.a_2 value) {
        // Forwards the value to a static helper, with first as the owner and second as its
        // listener.
        com.applovin.impl.q0_2.c((com.applovin.impl.q0_2) this.first, (com.applovin.impl.q0_2.b_2) this.second, value);
    }

    @Override // bb.a_2.a_3
    public Object execute() {
        ((h_2) this.first).c.B((Iterable) this.second);
        return null;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        ve.c cacheClient = (ve.c) this.first;
        b_2 container = (b_2) this.second;
        synchronized (cacheClient) {
            // Stores a completed task holding the container in the client's c field while holding
            // the client's lock, then returns a separate completed task with the same container.
            cacheClient.c = Tasks.forResult(container);
        }
        return Tasks.forResult(container);
    }
}

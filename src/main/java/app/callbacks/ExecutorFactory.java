/*
 * Acts as two small factories. Its a(...) ignores the container and returns the
 * ScheduledExecutorService from ExecutorsRegistrar.a, and apply forwards each y4_2 to u2_2.u.
 */
package app.callbacks;

import androidx.arch.core.util.Function;

import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import yd.d;
import yd.q_2;

public final class ExecutorFactory implements Function, d {
    @Override // yd.d
    public Object a(q_2 componentContainer) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return u2_2.u((y4_2) obj);
    }
}

/*
 * Provider that builds a DefaultScheduler from five injected dependencies. On every get call it
 * pulls each dependency fresh from its provider.
 */
package scheduling;

import java.util.concurrent.Executor;

import za.l_2;

public final class DefaultSchedulerFactory implements va.b_2 {
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<ua.e_2> backendProvider;
    /**
     * Typed as UploaderFactory rather than as a Provider, so its get result is Object and needs
     * the l_2 cast below.
     */
    public final UploaderFactory storeProvider;
    public final javax.inject.Provider<ab.d> workSchedulerProvider;
    public final javax.inject.Provider<bb.a_2> guardProvider;

    public DefaultSchedulerFactory(javax.inject.Provider dataProvider, javax.inject.Provider dataProvider2, UploaderFactory uploaderFactory, javax.inject.Provider dataProvider3, javax.inject.Provider dataProvider4) {
        this.executorProvider = dataProvider;
        this.backendProvider = dataProvider2;
        this.storeProvider = uploaderFactory;
        this.workSchedulerProvider = dataProvider3;
        this.guardProvider = dataProvider4;
    }

    @Override
    public final Object get() {
        // Returns a new scheduler on each call. The cast succeeds only if the za.c built by
        // UploaderFactory is an l_2; otherwise it throws ClassCastException.
        return new DefaultScheduler(this.executorProvider.get(), this.backendProvider.get(),
                (l_2) this.storeProvider.get(),
                this.workSchedulerProvider.get(), this.guardProvider.get());
    }
}

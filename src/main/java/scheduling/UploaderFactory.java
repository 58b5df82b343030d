/*
 * Provider that builds a za.c store from the Context held in va.c, an ab.d from its provider, and
 * a SchedulerConfig from SchedulingConfigModule.
 */
package scheduling;

import android.content.Context;

import za.SchedulerConfig;

public final class UploaderFactory implements va.b_2 {
    public final va.c module;
    public final javax.inject.Provider<ab.d> clockProvider;
    public final SchedulingConfigModule config;

    public UploaderFactory(va.c contextModule, javax.inject.Provider dataProvider, SchedulingConfigModule schedulingConfigModule) {
        this.module = contextModule;
        this.clockProvider = dataProvider;
        this.config = schedulingConfigModule;
    }

    @Override
    public final Object get() {
        // Each call builds a new za.c with a freshly built config. module.a must be a Context, or
        // the cast fails with ClassCastException.
        return new za.c((Context) this.module.a, this.clockProvider.get(), (SchedulerConfig) this.config.get());
    }
}

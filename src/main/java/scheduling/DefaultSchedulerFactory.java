package scheduling;

import java.util.concurrent.Executor;

import za.l_2;

public final class DefaultSchedulerFactory implements va.b_2 {
    public final aq.a_2<Executor> executorProvider;
    public final aq.a_2<ua.e_2> backendProvider;
    public final UploaderFactory storeProvider;
    public final aq.a_2<ab.d> workSchedulerProvider;
    public final aq.a_2<bb.a_2> guardProvider;

    public DefaultSchedulerFactory(aq.a_2 dataProvider, aq.a_2 dataProvider2, UploaderFactory uploaderFactory, aq.a_2 dataProvider3, aq.a_2 dataProvider4) {
        this.executorProvider = dataProvider;
        this.backendProvider = dataProvider2;
        this.storeProvider = uploaderFactory;
        this.workSchedulerProvider = dataProvider3;
        this.guardProvider = dataProvider4;
    }

    @Override
    public final Object get() {
        return new DefaultScheduler(this.executorProvider.get(), this.backendProvider.get(),
                (l_2) this.storeProvider.get(),
                this.workSchedulerProvider.get(), this.guardProvider.get());
    }
}

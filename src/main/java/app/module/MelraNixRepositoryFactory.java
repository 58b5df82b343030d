package app.module;

import app.di.ApplicationComponent;
import app.rx2.RetrofitServiceFactory;
import melranix.MelraNixTaskRepository;

/**
 * Builds the AI design task repository on the app's service factory, a new one on each get.
 */
public final class MelraNixRepositoryFactory implements dagger.internal.Factory {
    public final ApplicationComponent.ServiceFactoryProvider serviceProvider;
    public final int kind;

    public MelraNixRepositoryFactory(ApplicationComponent.ServiceFactoryProvider serviceProvider, int kind) {
        this.serviceProvider = serviceProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        MelraNixTaskRepository repository = new MelraNixTaskRepository();
        repository.setRepositoryManager((RetrofitServiceFactory) this.serviceProvider.get());
        return repository;
    }
}

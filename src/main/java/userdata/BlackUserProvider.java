package userdata;

import app.di.ApplicationComponent;
import app.rx2.RetrofitServiceFactory;
import melranix.BlackUserModel;

/**
 * Builds the blocked-user model of the community screens on the app's service factory. The graph
 * caches what it builds, so the screens share one model.
 */
public final class BlackUserProvider implements dagger.internal.Factory {
    public final ApplicationComponent.ServiceFactoryProvider serviceProvider;
    public final int kind;

    public BlackUserProvider(ApplicationComponent.ServiceFactoryProvider serviceProvider, int kind) {
        this.serviceProvider = serviceProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        BlackUserModel model = new BlackUserModel();
        model.setRetrofitManager((RetrofitServiceFactory) this.serviceProvider.get());
        return model;
    }
}

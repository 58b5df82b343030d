/*
 * A provider whose get() builds a new injector factory on every call, with no caching. Index 0
 * gives a PopupFragmentsFactory2 at index 0, and any other index a MutexInjectorFactory. Both are
 * built from appComponent.self.
 */
package app.di;

public final class ProviderFactoryE0 implements javax.inject.Provider {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ProviderFactoryE0(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                PopupFragmentsFactory2 popupFragmentsFactory2 = new PopupFragmentsFactory2(appComponent.self, 0);
                return popupFragmentsFactory2;
            default:
                MutexInjectorFactory mutexInjectorFactory = new MutexInjectorFactory(appComponent.self);
                return mutexInjectorFactory;
        }
    }
}

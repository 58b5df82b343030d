/*
 * A provider whose get() builds a fresh factory on every call, without caching. Index 0 gives a
 * SecondaryInjectorFactory at index 3, and every other index a MutexInjectorFactory2 at index 0,
 * both made from appComponent.self.
 */
package app.di;

public final class ProviderFactoryG0 implements javax.inject.Provider {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ProviderFactoryG0(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                SecondaryInjectorFactory secondaryInjectorFactory = new SecondaryInjectorFactory(appComponent.self, 3);
                return secondaryInjectorFactory;
            default:
                MutexInjectorFactory2 mutexInjectorFactory2 = new MutexInjectorFactory2(appComponent.self, 0);
                return mutexInjectorFactory2;
        }
    }
}

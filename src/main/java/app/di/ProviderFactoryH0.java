/*
 * A provider that creates a new factory on every get(), uncached. Index 0 returns a
 * NavigationActivityInjectorFactory at index 0, whose injectors fill a CategoryNavigationActivity.
 * Any other index returns a SecondFactory at index 0. Both take appComponent.self.
 */
package app.di;

public final class ProviderFactoryH0 implements javax.inject.Provider {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ProviderFactoryH0(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                NavigationActivityInjectorFactory navigationActivityInjectorFactory = new NavigationActivityInjectorFactory(appComponent.self, 0);
                return navigationActivityInjectorFactory;
            default:
                SecondFactory secondFactory = new SecondFactory(appComponent.self, 0);
                return secondFactory;
        }
    }
}

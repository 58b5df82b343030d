/*
 * A provider that returns a new factory on each get(), uncached. Index 0 gives a
 * NavigationActivityInjectorFactory fixed at index 1, so its injectors fill an FAQActivity. Any
 * other index gives a GroupInjectorFactory at index 1. Both take appComponent.self.
 */
package app.di;

public final class ProviderFactoryF0 implements javax.inject.Provider {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ProviderFactoryF0(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                NavigationActivityInjectorFactory navigationActivityInjectorFactory = new NavigationActivityInjectorFactory(appComponent.self, 1);
                return navigationActivityInjectorFactory;
            default:
                GroupInjectorFactory groupInjectorFactory = new GroupInjectorFactory(appComponent.self, 1);
                return groupInjectorFactory;
        }
    }
}

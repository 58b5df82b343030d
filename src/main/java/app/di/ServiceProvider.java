/*
 * Each get returns a new factory. Kind 0 gives an ActivityInjectorFactoryG with sub-kind 1, and
 * any other value gives a SecondaryInjectorFactory with kind 0, which builds
 * AchieveChallengeFragment injectors.
 */
package app.di;

public final class ServiceProvider implements javax.inject.Provider {
    public final int kind;
    public final ApplicationComponent component;

    public ServiceProvider(ApplicationComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ActivityInjectorFactoryG(component.self, 1);
            default:
                return new SecondaryInjectorFactory(component.self, 0);
        }
    }
}

/*
 * Each get returns a new factory chosen by kind. Kind 0 gives an ActivityInjectorFactory with kind
 * 2, which builds LimitBonusActivity injectors, and any other value gives a FragmentFactory with
 * sub-kind 2.
 */
package app.di;

public final class ProviderFactory implements javax.inject.Provider {
    public final int kind;
    public final ApplicationComponent component;

    public ProviderFactory(ApplicationComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ActivityInjectorFactory(component.self, 2);
            default:
                return new FragmentFactory(component.self, 2);
        }
    }
}

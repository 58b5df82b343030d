/*
 * Each get returns a new factory chosen by kind: 0 gives a FragmentFactory with sub-kind 1, and
 * any other value gives an ActivityInjectorFactoryE with sub-kind 0. Both are built on
 * component.self.
 */
package app.di;

public final class PresenterProvider implements javax.inject.Provider {
    public final int kind;
    public final ApplicationComponent component;

    public PresenterProvider(ApplicationComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new FragmentFactory(component.self, 1);
            default:
                return new ActivityInjectorFactoryE(component.self, 0);
        }
    }
}

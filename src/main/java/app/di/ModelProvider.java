/*
 * Returns a new factory on every get, chosen by kind: 0 gives an ActivityFactory with sub-kind 1,
 * and any other value gives a FeedBackUsageFragmentFactory. Both are built on component.self.
 */
package app.di;

public final class ModelProvider implements javax.inject.Provider {
    public final int kind;
    public final ApplicationComponent component;

    public ModelProvider(ApplicationComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ActivityFactory(component.self, 1);
            default:
                return new FeedBackUsageFragmentFactory(component.self);
        }
    }
}

/*
 * Creates a CategoryFragmentMembersInjector with a new CategoryModule for each CategoryFragment it
 * is given.
 */
package app.di;

import com.melritor.di.module.CategoryModule;
import com.melritor.ui.fragment.CategoryFragment;

public final class CategoryFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final ApplicationComponent component;

    public CategoryFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The cast rejects any other object with ClassCastException before the injector is built.
        CategoryFragment fragment = (CategoryFragment) instance;
        CategoryModule categoryModule = new CategoryModule();
        return new CategoryFragmentMembersInjector(component, categoryModule);
    }
}

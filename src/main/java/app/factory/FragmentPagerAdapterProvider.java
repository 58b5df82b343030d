/*
 * Each get() reads a fragment list and a FragmentManager from its two providers and wraps them in
 * a new FragmentListPagerAdapter2. The list reference is passed on, so the adapter's page count
 * follows that list. The UnusedAppModule argument is not stored.
 */
package app.factory;

import androidx.fragment.app.FragmentManager;

import com.telbelix.vick.base.delegate.IBaseFragment;
import javax.inject.Provider;

import java.util.List;

/**
 * A [FragmentPagerAdapterProvider] for ViewPager[IBaseFragment].
 */
public final class FragmentPagerAdapterProvider implements Provider {
    public final Provider<List<IBaseFragment>> listProvider;
    public final Provider fragmentManagerProvider;

    public FragmentPagerAdapterProvider(UnusedAppModule module, Provider listProvider, Provider fragmentManagerProvider) {
        this.listProvider = listProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public final Object get() {
        List resultHandlerList = (List) this.listProvider.get();
        FragmentManager fm = (FragmentManager) this.fragmentManagerProvider.get();
        return new FragmentListPagerAdapter2(fm, resultHandlerList);
    }
}

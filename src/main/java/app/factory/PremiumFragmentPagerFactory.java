package app.factory;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import java.util.List;

/**
 * Every get() builds a new premium pager adapter from the current fragment list and fragment
 * manager.
 */
public final class PremiumFragmentPagerFactory implements Provider {
    public final Provider<List> fragmentsProvider;
    public final Provider fragmentManagerProvider;

    public PremiumFragmentPagerFactory(PremiumModule module, Provider fragmentManagerProvider,
            Provider fragmentsProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.fragmentsProvider = fragmentsProvider;
    }

    @Override
    public Object get() {
        FragmentManager fm = (FragmentManager) fragmentManagerProvider.get();
        return new PremiumPagerAdapter(fm, fragmentsProvider.get());
    }
}

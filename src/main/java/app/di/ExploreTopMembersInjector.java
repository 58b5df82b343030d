/*
 * Injects one of two targets, chosen by the constructor that built it: the ListModule constructor
 * prepares an ExploreTopActivity, and the UnusedFactoryModule constructor a VipCategoryFragment.
 * Both constructors fill the same three untyped provider fields. inject() switches on the
 * caseIndex fixed at construction and casts the fields back to match. The activity receives the
 * objects the providers produce, while the fragment receives two provider objects themselves plus
 * one produced adapter.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerTopAdapter;
import com.melritor.adapter.VipCategoryAdapter;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.fragment.VipCategoryFragment;

import app.cache2.Cache2;
import app.factory.AchieveFragmentListProvider;
import app.factory.GridLayoutManagerProvider;
import app.factory.LayoutProviders;
import app.factory.ListLayoutFactory;
import app.factory.TopListFactory;
import app.factory.UnusedFactoryModule;
import app.factory.VipCategoryAdapterProvider;
import app.factory.ListModule;

// caseIndex 0 injects ExploreTopActivity, 1 injects VipCategoryFragment.
public final class ExploreTopMembersInjector implements dagger.android.AndroidInjector {
    /**
     * Set only by the constructors, to 0 or 1, and it must agree with what that constructor stored
     * in the provider fields, or the casts in inject() fail.
     */
    public final int caseIndex;
    public final ApplicationComponent appComponent;
    /**
     * The fields are untyped javax.inject.Provider because each case stores providers of different types in them;
     * i() casts each one back.
     */
    public final javax.inject.Provider topAdapterProvider;
    public final javax.inject.Provider layoutManagerProvider;
    public final javax.inject.Provider dividerDecorationProvider;

    public ExploreTopMembersInjector(
            ApplicationComponent appComponent, ListModule listModule) {
        this.caseIndex = 0;
        this.appComponent = appComponent;
        // All three are DoubleCheck-wrapped, so the adapter, layout manager and decoration are
        // each made once and reused by every inject() through this injector.
        topAdapterProvider = dagger.internal.DoubleCheck.provider(new TopListFactory(listModule, appComponent.appComponentProvider, 1));
        layoutManagerProvider = dagger.internal.DoubleCheck.provider(new ListLayoutFactory(listModule, appComponent.applicationProvider, 2));
        dividerDecorationProvider = dagger.internal.DoubleCheck.provider(new LayoutProviders(listModule, appComponent.applicationProvider, 0));
    }

    public ExploreTopMembersInjector(
            ApplicationComponent appComponent, UnusedFactoryModule factoryModule) {
        this.caseIndex = 1;
        this.appComponent = appComponent;
        // These two are stored unwrapped because inject() casts the fields back to these concrete
        // provider classes; a DoubleCheck wrapper would make those casts throw ClassCastException.
        layoutManagerProvider = new AchieveFragmentListProvider(factoryModule, appComponent.applicationProvider);
        dividerDecorationProvider = new GridLayoutManagerProvider(factoryModule, appComponent.applicationProvider);
        // Only the adapter is cached for this target; its provider takes both appComponentProvider
        // and viewModelFactoryBuilder.
        topAdapterProvider = dagger.internal.DoubleCheck.provider(new VipCategoryAdapterProvider(factoryModule, appComponent.appComponentProvider, appComponent.viewModelFactoryBuilder));
    }

    @Override
    public final void inject(Object instance) {
        // Any caseIndex other than 0 falls to the VipCategoryFragment branch, though the
        // constructors only ever set 0 or 1.
        switch (caseIndex) {
            case 0:
                ExploreTopActivity exploreTopActivity = (ExploreTopActivity) instance;
                exploreTopActivity.presenter = appComponent.appModule.presenter();
                Cache2<String, Object> cache = appComponent.appModule.cache();
                dagger.internal.Preconditions.checkNotNull(cache);
                exploreTopActivity.cache = cache;
                // Each cast depends on the provider the ListModule constructor stored, and a
                // mismatch throws ClassCastException here, after the presenter and cache are
                // already set.
                RecyclerTopAdapter recyclerTopAdapter = (RecyclerTopAdapter) topAdapterProvider.get();
                exploreTopActivity.adapter = recyclerTopAdapter;
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManagerProvider.get();
                exploreTopActivity.layoutManager = gridLayoutManager;
                GridDividerItemDecoration gridDividerItemDecoration = (GridDividerItemDecoration) dividerDecorationProvider.get();
                exploreTopActivity.itemDecoration = gridDividerItemDecoration;
                return;
            default:
                VipCategoryFragment vipCategoryFragment = (VipCategoryFragment) instance;
                vipCategoryFragment.presenter = appComponent.appModule.presenter();
                // The provider objects themselves are handed over, not their get() results, so the
                // fragment decides when each is called.
                AchieveFragmentListProvider achieveFragmentListProvider = (AchieveFragmentListProvider) layoutManagerProvider;
                vipCategoryFragment.itemDecorationProvider = achieveFragmentListProvider;
                GridLayoutManagerProvider gridLayoutManagerProvider = (GridLayoutManagerProvider) dividerDecorationProvider;
                vipCategoryFragment.layoutManagerProvider = gridLayoutManagerProvider;
                Cache2<String, Object> fragmentCache = appComponent.appModule.cache();
                // A null cache throws NullPointerException, leaving the presenter and both
                // providers set but the cache, dataHolder and adapter unset.
                dagger.internal.Preconditions.checkNotNull(fragmentCache);
                vipCategoryFragment.eventCache = fragmentCache;
                vipCategoryFragment.dataHolder = appComponent.networkProvider.get();
                // The cached adapter: the same instance on every inject() through this injector.
                VipCategoryAdapter vipCategoryAdapter = (VipCategoryAdapter) topAdapterProvider.get();
                vipCategoryFragment.vipAdapter = vipCategoryAdapter;
                return;
        }
    }
}

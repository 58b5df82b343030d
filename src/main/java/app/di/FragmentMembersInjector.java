/*
 * Injects two fragment types through one class. The constructor overload picks kind: 0 with a
 * DateRewardUtils module for AllFragment, 1 with a ViewBindingInflater module for MysteryFragment.
 * Both overloads fill the same untyped fields with different factory classes, and inject() casts
 * them back to the classes its branch expects. A target that does not match the constructor used
 * therefore throws ClassCastException.
 */
package app.di;

import app.ui.binding.ViewBindingInflater;
import app.cache2.Cache2;
import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.adapter.RecyclerMysteryAdapter;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.MysteryFragment;
import app.factory.AllAdapterFactory;
import app.factory.ConfigProviderFactory;
import app.factory.GridLayoutManagerFactory;
import app.factory.MysteryAdapterFactory;
import app.factory.TownDecorationFactory;
import reward.achieve.DateRewardUtils;

public final class FragmentMembersInjector implements dagger.android.AndroidInjector {
   /**
    * Only the two constructors set this field, so its value is always 0 or 1. It selects the
    * branch in inject().
    */
   public final int kind;
   public final ApplicationComponent component;
   public final javax.inject.Provider adapterProvider;
   /**
    * Despite their names, inject() passes presenterFactory to the fragment's
    * itemDecorationProvider and dataFactory to its layoutManagerProvider.
    */
   public final dagger.internal.Factory presenterFactory;
   public final dagger.internal.Factory dataFactory;

   public FragmentMembersInjector(ApplicationComponent parent, DateRewardUtils module) {
      this.kind = 0;
      this.component = parent;
      ApplicationComponent.ApplicationProvider applicationProvider = parent.applicationProvider;
      // These two factories are given to the fragment as factories, not as built values. They are
      // not wrapped in DoubleCheck, so any caching is up to the factory classes themselves.
      this.presenterFactory = new MysteryAdapterFactory(module, applicationProvider, 0);
      this.dataFactory = new ConfigProviderFactory(module, applicationProvider);
      // Only the adapter provider is scoped, so one injector hands the same adapter to every
      // fragment it injects.
      this.adapterProvider = dagger.internal.DoubleCheck.provider(new AllAdapterFactory(module, parent.viewModelFactoryBuilder));
   }

   public FragmentMembersInjector(ApplicationComponent parent, ViewBindingInflater module) {
      this.kind = 1;
      this.component = parent;
      ApplicationComponent.ApplicationProvider applicationProvider = parent.applicationProvider;
      this.presenterFactory = new TownDecorationFactory(module, applicationProvider);
      this.dataFactory = new GridLayoutManagerFactory(module, applicationProvider);
      // MysteryAdapterFactory appears in both constructors. Here it receives the cache provider
      // and 1 and serves as the adapter; the other constructor passes the application provider and
      // 0 and uses it as the decoration factory.
      this.adapterProvider = dagger.internal.DoubleCheck.provider(new MysteryAdapterFactory(module, parent.appComponentProvider, 1));
   }

   @Override
   public final void inject(Object target) {
      switch (this.kind) {
         case 0: {
            AllFragment fragment = (AllFragment)target;
            ApplicationComponent parent = this.component;
            fragment.presenter = parent.appModule.presenter();
            fragment.itemDecorationProvider = (MysteryAdapterFactory)this.presenterFactory;
            fragment.layoutManagerProvider = (ConfigProviderFactory)this.dataFactory;
            Cache2<String, Object> cache = parent.appModule.cache();
            // A null cache throws NullPointerException here. The presenter and both factories are
            // already assigned by then.
            dagger.internal.Preconditions.checkNotNull(cache);
            fragment.eventCache = cache;
            // These three values come from parent providers on each call, so whether fragments
            // share them depends on the parent's scoping.
            fragment.dataHolder = parent.networkProvider.get();
            fragment.lockManager = parent.lockFunctionProvider.get();
            fragment.recyclerAdapter = (RecyclerAllAdapter)this.adapterProvider.get();
            fragment.helper = parent.viewModelFactoryBuilder.get();
            return;
         }
         default: {
            // Kind 1 lands here. This branch sets fewer fields than the AllFragment branch: no
            // lock manager and no helper.
            MysteryFragment fragment = (MysteryFragment)target;
            ApplicationComponent parent = this.component;
            fragment.presenter = parent.appModule.presenter();
            fragment.itemDecorationProvider = (TownDecorationFactory)this.presenterFactory;
            fragment.layoutManagerProvider = (GridLayoutManagerFactory)this.dataFactory;
            Cache2<String, Object> cache = parent.appModule.cache();
            // As in the other branch, a null cache stops injection here, leaving eventCache,
            // dataHolder and adapter unset.
            dagger.internal.Preconditions.checkNotNull(cache);
            fragment.eventCache = cache;
            fragment.dataHolder = parent.networkProvider.get();
            fragment.adapter = (RecyclerMysteryAdapter)this.adapterProvider.get();
            return;
         }
      }
   }
}

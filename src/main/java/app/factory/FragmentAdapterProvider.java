/*
 * Dagger factory that pairs a list of titled fragments with a FragmentManager into a
 * FragmentListPagerAdapter.
 */
package app.factory;

import androidx.fragment.app.FragmentManager;

import app.listeners2.TitledItem;

import java.util.List;

public final class FragmentAdapterProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<List<TitledItem>> listProvider;
   public final dagger.internal.Factory managerProvider;

   /**
    * The module is accepted but not stored.
    */
   public FragmentAdapterProvider(PageIndexHolder module, javax.inject.Provider listProvider, dagger.internal.Factory managerProvider) {
      this.listProvider = listProvider;
      this.managerProvider = managerProvider;
   }

   @Override
   public final Object get() {
      return createAdapter(this.listProvider, this.managerProvider);
   }

   public static final FragmentListPagerAdapter createAdapter(javax.inject.Provider<List<TitledItem>> listProvider, dagger.internal.Factory managerProvider) {
      List<TitledItem> fragmentList = listProvider.get();
      // Both values are fetched on every get(), so each adapter gets the list and manager as they
      // are at that moment.
      FragmentManager fragmentManager = (FragmentManager)managerProvider.get();
      return new FragmentListPagerAdapter(fragmentManager, fragmentList);
   }
}

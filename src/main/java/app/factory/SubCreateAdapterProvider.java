/*
 * Dagger factory that combines a list of create-screen fragments with a FragmentManager into a
 * TabFragmentPagerAdapter.
 */
package app.factory;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.BaseSubCreateFragment;

import java.util.List;

public final class SubCreateAdapterProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<List<BaseSubCreateFragment>> listProvider;
   public final dagger.internal.Factory managerProvider;

   /**
    * The CreateModule argument is accepted but not stored.
    */
   public SubCreateAdapterProvider(CreateModule module, javax.inject.Provider listProvider, dagger.internal.Factory managerProvider) {
      this.listProvider = listProvider;
      this.managerProvider = managerProvider;
   }

   @Override
   public final Object get() {
      return createAdapter(this.listProvider, this.managerProvider);
   }

   public static final TabFragmentPagerAdapter createAdapter(javax.inject.Provider<List<BaseSubCreateFragment>> listProvider, dagger.internal.Factory managerProvider) {
      List<BaseSubCreateFragment> fragmentList = listProvider.get();
      // The list and manager are fetched on every get(), so each call builds a new adapter.
      FragmentManager fragmentManager = (FragmentManager)managerProvider.get();
      return new TabFragmentPagerAdapter(fragmentManager, fragmentList);
   }
}

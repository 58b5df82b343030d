package app.factory;

import androidx.fragment.app.FragmentManager;

import app.listeners2.TitledItem;

import java.util.List;

public final class FragmentAdapterProvider implements dagger.internal.Factory {
   public final aq.a_2<List<TitledItem>> listProvider;
   public final sp.d managerProvider;

   public FragmentAdapterProvider(PageIndexHolder module, aq.a_2 listProvider, sp.d managerProvider) {
      this.listProvider = listProvider;
      this.managerProvider = managerProvider;
   }

   @Override
   public final Object get() {
      return createAdapter(this.listProvider, this.managerProvider);
   }

   /**
    * Fetches both the fragment list and the fragment manager each time, so every call yields a new
    * adapter over the current list. The module passed to the constructor is not kept.
    */
   public static final FragmentListPagerAdapter createAdapter(aq.a_2<List<TitledItem>> listProvider, sp.d managerProvider) {
      List<TitledItem> fragmentList = listProvider.get();
      FragmentManager fragmentManager = (FragmentManager)managerProvider.get();
      return new FragmentListPagerAdapter(fragmentManager, fragmentList);
   }
}

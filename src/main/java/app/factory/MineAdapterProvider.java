package app.factory;

import com.melritor.adapter.RecyclerMineAdapter;

import java.util.ArrayList;

/**
 * caseIndex 0 wraps the list from a provider in an adapter, and 1 creates that empty list. The
 * provider field holds either a list provider or the ListModule to match.
 */
public final class MineAdapterProvider implements sp.c {
   public final int caseIndex;
   public final Object provider;

   public MineAdapterProvider(ListModule module) {
      this.caseIndex = 1;
      this.provider = module;
   }

   public MineAdapterProvider(AnalyticsEvents module, sp.f_2 listProvider) {
      this.caseIndex = 0;
      this.provider = listProvider;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
      case 0:
         return createAdapter((sp.f_2)this.provider);
      default:
         return createList((ListModule)this.provider);
      }
   }

   public static final RecyclerMineAdapter createAdapter(sp.f_2 listProvider) {
      ArrayList data = (ArrayList)listProvider.get();
      return new RecyclerMineAdapter(data);
   }

   /**
    * Returns a new empty list per call. A null module throws NullPointerException.
    */
   public static final ArrayList createList(ListModule module) {
      module.getClass();
      return new ArrayList<>();
   }
}

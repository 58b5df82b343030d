/*
 * Dagger factory with two modes: an empty list, or a RecyclerMineAdapter built from a list
 * provider.
 */
package app.factory;

import com.melritor.adapter.RecyclerMineAdapter;

import java.util.ArrayList;

public final class MineAdapterProvider implements dagger.internal.Factory {
   public final int caseIndex;
   /**
    * The ListModule in mode 1 and the list provider in mode 0, cast by get() to match.
    */
   public final Object provider;

   public MineAdapterProvider(ListModule module) {
      this.caseIndex = 1;
      this.provider = module;
   }

   public MineAdapterProvider(Object module, javax.inject.Provider listProvider) {
      this.caseIndex = 0;
      this.provider = listProvider;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
      case 0:
         return createAdapter((javax.inject.Provider)this.provider);
      default:
         return createList((ListModule)this.provider);
      }
   }

   public static final RecyclerMineAdapter createAdapter(javax.inject.Provider listProvider) {
      // The provider must yield an ArrayList, because the cast fails for any other List type.
      ArrayList data = (ArrayList)listProvider.get();
      return new RecyclerMineAdapter(data);
   }

   public static final ArrayList createList(ListModule module) {
      // Serves only as a null check, so a null module throws.
      module.getClass();
      return new ArrayList<>();
   }
}

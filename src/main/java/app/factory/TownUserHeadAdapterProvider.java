/*
 * Dagger factory that wraps the injected head list in a new TownUserHeadAdapter on every call.
 */
package app.factory;

import com.melritor.adapter.TownUserHeadAdapter;

import java.util.List;

public final class TownUserHeadAdapterProvider implements dagger.internal.Factory {
   public final javax.inject.Provider listProvider;

   /**
    * The ViewCache argument is accepted but not stored.
    */
   public TownUserHeadAdapterProvider(ViewCache module, javax.inject.Provider listProvider) {
      this.listProvider = listProvider;
   }

   @Override
   public final Object get() {
      return createAdapter(this.listProvider);
   }

   public static final TownUserHeadAdapter createAdapter(javax.inject.Provider listProvider) {
      List heads = (List)listProvider.get();
      return new TownUserHeadAdapter(heads);
   }
}

package app.factory;

import com.melritor.adapter.TownUserHeadAdapter;

import java.util.List;

public final class TownUserHeadAdapterProvider implements sp.c {
   public final sp.f_2 listProvider;

   public TownUserHeadAdapterProvider(ViewCache module, sp.f_2 listProvider) {
      this.listProvider = listProvider;
   }

   @Override
   public final Object get() {
      return createAdapter(this.listProvider);
   }

   /**
    * Fetches the list on every call, so each adapter wraps whatever list the provider yields at
    * that moment.
    */
   public static final TownUserHeadAdapter createAdapter(sp.f_2 listProvider) {
      List heads = (List)listProvider.get();
      return new TownUserHeadAdapter(heads);
   }
}

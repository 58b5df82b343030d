/*
 * Dagger factory for the color picker list. Depending on caseIndex, it returns either a two-column
 * GridLayoutManager or a DiySelectColorAdapter filled from an injected list.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.adapter.DiySelectColorAdapter;

import java.util.List;

public final class DiySelectColorProvider implements dagger.internal.Factory {
   public final int caseIndex;
   /**
    * In case 0 this is an Application provider; in every other case it is the provider of the
    * adapter's data list.
    */
   public final javax.inject.Provider provider;

   public DiySelectColorProvider(Object module, javax.inject.Provider provider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
      case 0:
         return createLayoutManager((Application)this.provider.get());
      default:
         return createAdapter(this.provider);
      }
   }

   public static final GridLayoutManager createLayoutManager(Application application) {
      // Two spans per row, bound to the Application rather than to an Activity context.
      return new GridLayoutManager(application, 2);
   }

   public static final DiySelectColorAdapter createAdapter(javax.inject.Provider listProvider) {
      List data = (List)listProvider.get();
      return new DiySelectColorAdapter(data);
   }
}

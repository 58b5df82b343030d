/*
 * Dagger factory that builds a TabPageChangeAdapter from an item list, a list of titled tabs and
 * the Application, reading each from its provider on every get(). Before building, it overwrites
 * the holder's index with the tab index TabPrefs returns for the current tab count. The same
 * holder object is then passed into the adapter, so the adapter starts from that index.
 */
package app.factory;

import android.app.Application;

import java.util.List;

import app.listeners2.TitledItem;
import app.util3.TabPrefs;

public final class CanvasListAdapterProvider implements dagger.internal.Factory {
   public final PageIndexHolder ownerModule;
   public final javax.inject.Provider itemListProvider;
   public final javax.inject.Provider<List<TitledItem>> listProvider;
   public final javax.inject.Provider applicationProvider;

   public CanvasListAdapterProvider(PageIndexHolder ownerModule, javax.inject.Provider itemListProvider, javax.inject.Provider listProvider, javax.inject.Provider applicationProvider) {
      this.ownerModule = ownerModule;
      this.itemListProvider = itemListProvider;
      this.listProvider = listProvider;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      return createAdapter(this.ownerModule, this.itemListProvider, this.listProvider, this.applicationProvider);
   }

   /**
    * Mutates module.index, so the same module object handed to the adapter already carries the
    * clamped index.
    */
   public static final TabPageChangeAdapter createAdapter(PageIndexHolder module, javax.inject.Provider itemListProvider, javax.inject.Provider<List<TitledItem>> listProvider, javax.inject.Provider applicationProvider) {
      List items = (List)itemListProvider.get();
      List<TitledItem> tabs = listProvider.get();
      Application application = (Application)applicationProvider.get();
      // With a null tab list the holder keeps the index it already had, and the adapter still
      // receives null as its tabs.
      if (tabs != null) {
         // keep the stored page index inside the tab range
         module.index = TabPrefs.getInstance().getTabIndex(tabs.size());
      }

      return new TabPageChangeAdapter(module, tabs, items, application);
   }
}

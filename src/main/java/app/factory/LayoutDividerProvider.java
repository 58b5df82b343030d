/*
 * Dagger factory with three outputs chosen by caseIndex: a horizontal LinearLayoutManager, a list
 * divider or a grid divider. Each is built from the injected Application, and dp values are
 * converted to pixels by multiplying by the display density and rounding.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;

public final class LayoutDividerProvider implements dagger.internal.Factory {
   /**
    * 0 gives the layout manager and 1 the list divider; every other value gives the grid divider.
    */
   public final int caseIndex;
   public final javax.inject.Provider provider;

   public LayoutDividerProvider(Object module, javax.inject.Provider provider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
      case 0:
         return createLayoutManager((Application)this.provider.get());
      case 1:
         return createListDivider((Application)this.provider.get());
      default:
         return createGridDivider((Application)this.provider.get());
      }
   }

   public static final LinearLayoutManager createLayoutManager(Application application) {
      // 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
      return new LinearLayoutManager(application, 0, false);
   }

   public static final GridDividerItemDecoration createGridDivider(Application application) {
      // The horizontal gap uses DisplayUtils metrics, while the vertical and bottom gaps read the
      // density from the Application's resources each time.
      float density = DisplayUtils.resolveDisplayMetrics(application, "context").density;
      int spaceH = (int)(23 * density + 0.5F);
      float resourceDensity = application.getResources().getDisplayMetrics().density;
      // At density 2, 12.5 dp gives 25.5, which truncates to 25 px.
      int spaceV = (int)(12.5F * resourceDensity + 0.5F);
      resourceDensity = application.getResources().getDisplayMetrics().density;
      int bottomSpace = (int)(15 * resourceDensity + 0.5F);
      return new GridDividerItemDecoration(1, 1, 0, 0, spaceV, spaceV, spaceH, bottomSpace,  0, 0);
   }

   public static final GridDividerItemDecoration createListDivider(Application application) {
      int i = (int)(12 * DisplayUtils.resolveDisplayMetrics(application, "context").density + 0.5F);
      // Six-argument overload with a single 12 dp value.
      return new GridDividerItemDecoration(1, 0, 0, 0, 0, i);
   }
}

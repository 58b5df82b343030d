/*
 * Serves two bindings by switchId from one Application provider: 0 gives a two-column grid
 * divider, and any other value gives a LinearLayoutManager. Each get() creates a new object.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import javax.inject.Provider;

public final class LayoutProviders implements Provider {
  public final int switchId;

  public final Provider provider;

  public LayoutProviders(Object module, Provider provider,
      int switchId) {
    this.switchId = switchId;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: return (Object) getHorDivider((Provider) provider);
      default: return (Object) getLayoutManager((Provider) provider);
    }
  }

  /**
   * dp values are converted to pixels with +0.5 rounding. At density 3.0, 4.5dp is
   * (int)(13.5+0.5)=14 px, 2dp is 6 px and 8dp is 24 px.
   */
  public static GridDividerItemDecoration getHorDivider(Provider context) {
    Application app = (Application) context.get();
    float density = DisplayUtils.resolveDisplayMetrics(app, "context").density;
    int decImmFour = (int) ((density * 4.5F) + 0.5F);
    int marginFontTwo = (int) ((app.getResources().getDisplayMetrics().density * 2.0F) + 0.5F);
    int marginTopEight = (int) ((app.getResources().getDisplayMetrics().density * 8.0F) + 0.5F);

    // The 2dp margins take the slots where ExploreItemsProvider repeats 4.5dp.
    return new GridDividerItemDecoration(2,
            decImmFour,
            decImmFour,
            marginFontTwo,
            marginFontTwo,
            marginTopEight);
  }

  /**
   * Returns a new manager on each call, so every RecyclerView that receives one gets its own
   * instance.
   */
  public static LinearLayoutManager getLayoutManager(Provider context) {
    Application app = (Application) context.get();
    return new LinearLayoutManager(app);
  }
}

/*
 * One provider class serves four bindings, chosen by switchId: an achievement wall adapter from a
 * list, a category navigation adapter built from resource strings, a new-arrivals adapter fed from
 * cached data, or a one-column grid divider. The single provider field means something different
 * in each case: a list source, an Application source, a Cache2 source, or an Application source
 * handed over whole. Each get() builds a new object.
 */
package app.factory;

import com.no.color.R;
import android.app.Application;
import android.content.res.Resources;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.bean.DataBean;
import com.melritor.ui.kt_activity.MainBonusActivity;

import app.adsmanager.CommonAdUmManager;
import app.cache2.Cache2;
import app.data.DataFiles;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public final class AdapterProviders implements Provider {
  /**
   * Fixed at construction, so one instance always produces the same kind of object and needs the
   * matching provider type.
   */
  public final int switchId;

  public final Provider provider;

  public AdapterProviders(Object module, Provider provider,
      int switchId) {
    this.switchId = switchId;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      // Each case casts the provider's result to the type it needs. A mismatched provider fails
      // here with ClassCastException, not when the instance is built.
      case 0: return (Object) provideAchieveWallAdapter((List) provider.get());
      case 1: return (Object) provideNavigationAdapter((Application) provider.get());
      case 2: return (Object) provideRecyclerNewArrivalsAdapter((Cache2) provider.get());
      default: return (Object) provideLikeItemDecorationList((Provider) provider);
    }
  }

  public static AchieveWallAdapter provideAchieveWallAdapter(List list) {
    return new AchieveWallAdapter(list);
  }

  /**
   * Builds the navigation entries in display order, each pairing a localized label with a key
   * string. Five entries are always present. The diy_activity entry is added only when
   * isUmEnabled() is true, and the vip entry only when firstOpenApp is false, so the list holds 5
   * to 7 items.
   */
  public static CategoryItemNavigationAdapter provideNavigationAdapter(Application context) {
    Resources resources = context.getResources();

    List<CategoryItemNavigationAdapter.Item> mCategoryItemNavigationBeanList = new ArrayList<>();
    mCategoryItemNavigationBeanList.add(new CategoryItemNavigationAdapter.Item(resources.getString(R.string.mystery), "mystery"));
    mCategoryItemNavigationBeanList.add(new CategoryItemNavigationAdapter.Item(resources.getString(R.string.gold_package), "package"));
    mCategoryItemNavigationBeanList.add(new CategoryItemNavigationAdapter.Item(resources.getString(R.string.category_bonus), DataFiles.mysteryPath));
    mCategoryItemNavigationBeanList.add(new CategoryItemNavigationAdapter.Item(resources.getString(R.string.daily), "dailynew"));
    mCategoryItemNavigationBeanList.add(new CategoryItemNavigationAdapter.Item(resources.getString(R.string.jigsaw), "jigsaw"));
    if (CommonAdUmManager.Companion.getInstance().isUmEnabled()) {
      mCategoryItemNavigationBeanList.add(new CategoryItemNavigationAdapter.Item(resources.getString(R.string.diy_activity), DataFiles.bonusPath));
    }
    if (!MainBonusActivity.firstOpenApp) {
      //add vip
      mCategoryItemNavigationBeanList.add(new CategoryItemNavigationAdapter.Item(resources.getString(R.string.explore_vip), "vip"));
    }
    return new CategoryItemNavigationAdapter(0, mCategoryItemNavigationBeanList);
  }

  /**
   * Reads the "data_bean" cache entry. A missing entry or one of any other type falls back to an
   * adapter over two empty lists.
   */
  public static RecyclerNewArrivalsAdapter provideRecyclerNewArrivalsAdapter(Cache2 cache) {
    Object cache2 = cache.get("data_bean");
    DataBean dataBean = null;
    if (cache2 instanceof DataBean) {
      dataBean = (DataBean) cache2;
    }
    if (dataBean != null) {
      // The new-arrivals list is copied into a new ArrayList, so the adapter gets a list distinct
      // from the one in the cached bean. dailyTwoList is passed as it is.
      return new RecyclerNewArrivalsAdapter(new ArrayList<>(dataBean.mMainBean.newArrivalData), dataBean.mMainBean.dailyTwoList);
    } else {
      return new RecyclerNewArrivalsAdapter(new ArrayList<>(), new ArrayList<>());
    }
  }

  /**
   * Converts dp to pixels by multiplying by density and adding 0.5 before truncating, which rounds
   * to nearest. At density 2.75, 6dp gives (int)(16.5+0.5)=17 px and 20dp gives (int)(55+0.5)=55
   * px.
   */
  public static GridDividerItemDecoration provideLikeItemDecorationList(Provider context) {
    Application app = (Application) context.get();
    float density = DisplayUtils.resolveDisplayMetrics(app, "context").density;
    int decSix = (int) ((density * 6.0F) + 0.5F);
    // decTwenty and viewPaddingTwenty are computed identically, so the two 20dp arguments are
    // always equal.
    int decTwenty = (int) ((app.getResources().getDisplayMetrics().density * 20.0F) + 0.5F);
    int viewPaddingTwenty = (int) ((app.getResources().getDisplayMetrics().density * 20.0F) + 0.5F);

    return new GridDividerItemDecoration(1,
            0,
            0,
            0,
            decSix,
            decTwenty,
            viewPaddingTwenty);
  }
}

/*
 * Supplies the town screen's objects: a grid layout manager, an explore adapter, the town data
 * from the cache and the list of selectable user heads. The provider field holds a Provider when
 * built by the three-argument constructor, or the TownModule itself when built by the one-argument
 * constructor, which fixes switchId at 3. The head list is a fixed ordered set of drawables, plus
 * four more when isUmEnabled() is true. When no custom head image exists, the selection mark is
 * copied from the stored user head.
 */
package app.factory;

import com.no.color.R;
import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.HeadEditActivity;

import app.adsmanager.CommonAdUmManager;
import app.cache2.Cache2;
import app.files.FileExistence;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 0 gives the two-column grid manager, 1 the explore adapter, 2 the town data, and anything else
 * the head list. Cases 0–2 need an Provider. The default case casts the provider to
 * TownModule, so it only works through the TownModule constructor.
 */
public final class TownProviders implements Provider {
  public final int switchId;

  /**
   * Typed Object because it may hold a Provider or a TownModule. Each case in get() casts it to
   * the type it expects.
   */
  public final Object provider;

  public TownProviders(TownModule module) {
    this.switchId = 3;
    this.provider = (Object) module;
  }

  /**
   * Here the provider must yield an Application for switchId 0, a List for 1 and a Cache2 for 2.
   */
  public TownProviders(Object module, Provider provider,
      int switchId) {
    this.switchId = switchId;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: return (Object) provideLinearLayoutManager((Provider) provider);
      case 1: return (Object) provideRecycleExploreAdapter((List) ((Provider) provider).get());
      case 2: return (Object) provideTownAdapterFactory((Cache2) ((Provider) provider).get());
      default: return (Object) provideLoginUserHead((TownModule) provider);
    }
  }

  public static GridLayoutManager provideLinearLayoutManager(Provider context) {
    Application app = (Application) context.get();
    return new GridLayoutManager(app, 2);
  }

  public static RecycleExploreAdapter provideRecycleExploreAdapter(List list) {
    return new RecycleExploreAdapter(list);
  }

  /**
   * Returns mTownData from the cached "data_bean" entry when that entry is a DataBean. A missing
   * or differently typed entry yields a newly constructed TownDataBean. checkNotNull throws
   * NullPointerException if a cached DataBean holds a null mTownData, so any value returned is
   * non-null.
   */
  public static TownDataBean provideTownAdapterFactory(Cache2 cache2) {
    Object cacheData = cache2.get("data_bean");
    TownDataBean townData;
    if (cacheData instanceof DataBean) {
        townData = ((DataBean) cacheData).mTownData;
    } else {
        townData = new TownDataBean();
    }

    Preconditions.checkNotNull(townData);
    return townData;
  }

  /**
   * Builds the head list anew on each call, in a fixed display order. Each entry takes two boolean
   * flags and a drawable resource.
   */
  public static List<LoginTownUserHead> provideLoginUserHead(TownModule element) {
    List<LoginTownUserHead> loginUserHeadList = new ArrayList<>();
    // These fourteen heads always come first. The second flag is true only for heads 8 and 10
    // here, and for heads 20 and 25 in the block below.
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_0_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_3_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_4_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_5_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_6_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_7_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,true,R.drawable.town_user_8_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_12_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_13_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_14_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_15_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_16_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_17_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,true,R.drawable.town_user_10_login_head));

    // When isUmEnabled() is true, four heads with the first flag set are inserted at positions 15
    // to 18, between the two fixed blocks. This gives 45 heads in all instead of 41.
    if (CommonAdUmManager.Companion.getInstance().isUmEnabled()) {
      loginUserHeadList.add(new LoginTownUserHead(true,false, R.drawable.town_user_1_login_head));
      loginUserHeadList.add(new LoginTownUserHead(true,false,R.drawable.town_user_2_login_head));
      loginUserHeadList.add(new LoginTownUserHead(true,false,R.drawable.town_user_9_login_head));
      loginUserHeadList.add(new LoginTownUserHead(true,false,R.drawable.town_user_11_login_head));
    }

    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_18_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_19_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,true,R.drawable.town_user_20_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_21_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_22_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false, R.drawable.town_user_23_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_24_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,true,R.drawable.town_user_25_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false, false, R.drawable.town_user_26_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false, false, R.drawable.town_user_27_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false, false, R.drawable.town_user_28_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false, false, R.drawable.town_user_29_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false, false, R.drawable.town_user_30_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false, false, R.drawable.town_user_31_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false, false, R.drawable.town_user_32_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_33_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_34_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_35_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_36_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_37_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_38_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_39_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_40_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_41_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_42_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_43_login_head));
    loginUserHeadList.add(new LoginTownUserHead(false,false,R.drawable.town_user_44_login_head));

    //获取已选择的头像位置
    if (!FileExistence.exists(HeadEditActivity.getHeadImagePath())) {
      // Runs only when no file exists at the custom head image path. The stored head name is
      // matched by prefix, so more than one head can be marked selected. A null stored name makes
      // startsWith throw NullPointerException.
      String currentHeadName = DataBaseManager.getInstance().getUserHead();
      for (LoginTownUserHead item : loginUserHeadList) {
        if (item.getHeadName().startsWith(currentHeadName)) {
          item.setSelect(true);
        }
      }
    }

    return loginUserHeadList;
  }
}

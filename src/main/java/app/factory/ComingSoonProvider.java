/*
 * Dagger factory that reads the value cached under data_bean and returns the ComingSoon section of
 * its town data, or an empty ComingSoon when that is not available.
 */
package app.factory;

import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;

import app.cache2.Cache2;

public final class ComingSoonProvider implements dagger.internal.Factory {
   public final javax.inject.Provider bundleProvider;

   public ComingSoonProvider(Object module, javax.inject.Provider bundleProvider) {
      this.bundleProvider = bundleProvider;
   }

   @Override
   public final Object get() {
      return createComingSoon(this.bundleProvider);
   }

   public static final TownDataBean.ComingSoon createComingSoon(javax.inject.Provider bundleProvider) {
      TownDataBean.ComingSoon tempData;
      Object data = ((Cache2)bundleProvider.get()).get("data_bean");
      // An entry that is missing or of another type and a null comingSoon both lead to a new empty
      // ComingSoon. A non-null DataBean whose mTownData is null still throws.
      if (data instanceof DataBean) {
         tempData = ((DataBean)data).mTownData.comingSoon;
         if (tempData == null) {
            tempData = new TownDataBean.ComingSoon();
         }
      } else {
         tempData = new TownDataBean.ComingSoon();
      }

      return tempData;
   }
}

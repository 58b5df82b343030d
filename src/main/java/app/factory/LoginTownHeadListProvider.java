/*
 * Dagger factory for the login avatar picker. In one mode it returns a grid divider. In the other
 * it returns the list of selectable head images, with the user's saved head marked as selected.
 * Four entries are added only when CommonAdUmManager.showExtraHeads() is true, so the list has 41
 * or 45 heads.
 */
package app.factory;

import com.no.color.R;
import android.app.Application;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;

import app.adsmanager.CommonAdUmManager;

import java.util.ArrayList;

public final class LoginTownHeadListProvider implements dagger.internal.Factory {
   /**
    * Set by the constructor: 0 for the decoration, 1 for the head list; get() treats every
    * non-zero value as the head list.
    */
   public final int caseIndex;
   /**
    * An Application provider in mode 0 and the LoginHeadModule in mode 1, cast by get() to match.
    */
   public final Object contextProvider;

   public LoginTownHeadListProvider(Object module, javax.inject.Provider applicationProvider) {
      this.caseIndex = 0;
      this.contextProvider = applicationProvider;
   }

   public LoginTownHeadListProvider(LoginHeadModule module) {
      this.caseIndex = 1;
      this.contextProvider = module;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
      case 0:
         return createDecoration((Application)((javax.inject.Provider)this.contextProvider).get());
      default:
         return createHeads((LoginHeadModule)this.contextProvider);
      }
   }

   public static final ArrayList createHeads(LoginHeadModule module) {
      module.getClass();
      ArrayList<LoginTownUserHead> heads = new ArrayList<>();
      // Entries are added in display order. The second flag is true only for heads 8, 10, 20 and
      // 25. The first flag is true only for the four conditional heads.
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_0_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_3_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_4_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_5_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_6_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_7_login_head));
      heads.add(new LoginTownUserHead(false, true, R.drawable.town_user_8_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_12_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_13_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_14_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_15_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_16_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_17_login_head));
      heads.add(new LoginTownUserHead(false, true, R.drawable.town_user_10_login_head));
      // When this check is false, those four heads are left out completely rather than added and
      // hidden.
      if (CommonAdUmManager.Companion.getInstance().showExtraHeads()) {
         heads.add(new LoginTownUserHead(true, false, R.drawable.town_user_1_login_head));
         heads.add(new LoginTownUserHead(true, false, R.drawable.town_user_2_login_head));
         heads.add(new LoginTownUserHead(true, false, R.drawable.town_user_9_login_head));
         heads.add(new LoginTownUserHead(true, false, R.drawable.town_user_11_login_head));
      }

      // The remaining 27 heads follow the optional group, so their positions shift by four
      // depending on the check.
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_18_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_19_login_head));
      heads.add(new LoginTownUserHead(false, true, R.drawable.town_user_20_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_21_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_22_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_23_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_24_login_head));
      heads.add(new LoginTownUserHead(false, true, R.drawable.town_user_25_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_26_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_27_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_28_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_29_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_30_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_31_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_32_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_33_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_34_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_35_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_36_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_37_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_38_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_39_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_40_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_41_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_42_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_43_login_head));
      heads.add(new LoginTownUserHead(false, false, R.drawable.town_user_44_login_head));
      // The stored head is read from DataBaseManager on every call, so the selection reflects the
      // latest saved value.
      String userHead = DataBaseManager.getInstance().getUserHead();
      // Only values starting with town are matched; any other stored value leaves every head
      // unselected.
      if (userHead.startsWith("town")) {
         for (LoginTownUserHead head : heads) {
            // Matching uses startsWith on getHeadName(), so more than one head can be selected
            // when one name is a prefix of another.
            if (head.getHeadName().startsWith(userHead)) {
               head.setSelect(true);
            }
         }
      }

      return heads;
   }

   public static final GridDividerItemDecoration createDecoration(Application application) {
      // 6 dp at density 3 gives 18.5, which truncates to 18 px; the same value is used for all six
      // spacing arguments.
      int space = (int)(6.0F * DisplayUtils.resolveDisplayMetrics(application, "context").density + 0.5F);
      float density = application.getResources().getDisplayMetrics().density;
      return new GridDividerItemDecoration(1, 2, space, space, space, space, space, space, 0, 0);
   }
}

/*
 * Dagger factory that rebuilds the town avatar list. It first empties the static ViewCache.cache.
 * It then constructs 45 TownUserHead objects, each given the name, flags, four numeric arguments,
 * the list, the user's stored head and the cache. Since the list and the cache are shared, each
 * get() replaces what earlier calls placed in the cache.
 */
package app.factory;

import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class TownUserHeadListProvider implements dagger.internal.Factory {

   @Override
   public final Object get() {
      // Nothing is added to heads in this method; its contents come from what each TownUserHead
      // constructor does with the list it receives.
      ArrayList<TownUserHead> heads = new ArrayList<>();
      HashMap cache = ViewCache.cache;
      // The cache is cleared before any head is created, so entries from a previous call are gone
      // even if construction fails partway.
      cache.clear();
      // Passed to every head, so each one can compare itself with the user's saved head.
      String userTownHead = DataBaseManager.getInstance().getUserTownHead();
      // each head is handed the list and the cache it belongs to
      new TownUserHead("town_user_0", false, false, 18, 16, 5, 1, heads, userTownHead, cache);
      new TownUserHead("town_user_3", false, false, 9, 7, 5, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_4", false, false, 9, 7, 5, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_5", false, false, 6, 12, 5, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_6", false, false, 9, 9, 6, 4, heads, userTownHead, cache);
      new TownUserHead("town_user_7", false, false, 8, 6, 5, 4, heads, userTownHead, cache);
      new TownUserHead("town_user_12", false, false, 10, 9, 10, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_13", false, false, 10, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_14", false, false, 4, 4, 4, 6, heads, userTownHead, cache);
      new TownUserHead("town_user_15", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_16", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_17", false, false, 4, 4, 4, 4, heads, userTownHead, cache);
      new TownUserHead("town_user_8", false, true, 9, 9, 6, 4, heads, userTownHead, cache);
      // The first flag is true only for heads 1, 2, 9 and 11, and the second only for heads 8, 10,
      // 20 and 25. Every head is added unconditionally, with no showExtraHeads check as in the
      // login list.
      new TownUserHead("town_user_1", true, false, 9, 7, 5, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_2", true, false, 9, 7, 5, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_9", true, false, 10, 12, 10, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_10", false, true, 9, 8, 7, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_11", true, false, 9, 12, 10, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_18", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_19", false, false, 4, 4, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_20", false, true, 8, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_21", false, false, 4, 4, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_22", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_23", false, false, 7, 12, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_24", false, false, 4, 8, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_25", false, true, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_26", false, false, 4, 4, 2, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_27", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_28", false, false, 4, 4, 2, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_29", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_30", false, false, 4, 12, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_31", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_32", false, false, 4, 4, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_33", false, false, 4, 4, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_34", false, false, 4, 4, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_35", false, false, 4, 4, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_36", false, false, 4, 4, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_37", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_38", false, false, 8, 5, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_39", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_40", false, false, 8, 5, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_41", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_42", false, false, 8, 4, 4, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_43", false, false, 9, 9, 6, 3, heads, userTownHead, cache);
      new TownUserHead("town_user_44", false, false, 8, 5, 4, 3, heads, userTownHead, cache);
      // Returns the same list instance that every head received during construction.
      return heads;
   }
}

/*
 * Supplies the list of built-in town heads for the creation screen and marks the user's stored
 * head as selected. The order and the overseas insertion are the same as in the personal page's
 * list. Unlike that list, the selection here ignores any custom head image file and only requires
 * that the stored head name begins with "town".
 */
package com.melritor.di.module;

import com.no.color.R;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import app.adsmanager.CommonAdUmManager;

import java.util.ArrayList;
import java.util.List;

public class NewCreateModule {

    /**
     * Entries are added in display order. The four overseas heads, flagged true in the first
     * argument, are inserted after head 10 only when isModuleOverSea returns true; this moves head
     * 18 and every later head four places on from index 14.
     */
    public List<LoginTownUserHead> provideLoginTownUserHeads(){
        List<LoginTownUserHead> townUserHeads = new ArrayList<>();
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_0_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_3_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_4_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_5_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_6_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_7_login_head));
        // In this list the second flag is true only for heads 8, 10, 20 and 25.
        townUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_8_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_12_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_13_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_14_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_15_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_16_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_17_login_head));
        townUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_10_login_head));
        // overseas-only heads
        if(CommonAdUmManager.Companion.getInstance().isModuleOverSea()) {
            townUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_1_login_head));
            townUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_2_login_head));
            townUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_9_login_head));
            townUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_11_login_head));
        }
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_18_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_19_login_head));
        townUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_20_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_21_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_22_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_23_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_24_login_head));
        townUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_25_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_26_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_27_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_28_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_29_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_30_login_head));

        // The stored name is read once and compared with every entry. A name that does not start
        // with "town" leaves each entry as constructed, so this method picks no built-in head.
        String headName = DataBaseManager.getInstance().getUserHead();
        if(headName.startsWith("town")) {
            for (LoginTownUserHead loginTownUserHead :townUserHeads) {
                // Because this is a prefix match, each entry whose name begins with the stored
                // name is marked, and several entries can be selected at once.
                if(loginTownUserHead.getHeadName().startsWith(headName)) {
                    loginTownUserHead.setSelect(true);
                }
            }
        }

        return  townUserHeads;
    }
}

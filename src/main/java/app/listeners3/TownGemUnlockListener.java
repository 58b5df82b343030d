/*
 * Unlocks a special town for gems. Once DataBaseManager.updateUserInvitedTownLock(400) returns
 * true, it marks the town item unlocked in memory and in the database, then shows the item.
 */
package app.listeners3;

import android.view.View;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.ui.fragment.NewTownFragment;

import com.obdatra.app.lib.promote.Analytics;

import org.greenrobot.greendao.Property;

public final class TownGemUnlockListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final TownDataBean.TownItemData townItem;

    public TownGemUnlockListener(NewTownFragment fragment, TownDataBean.TownItemData townItem) {
        this.fragment = fragment;
        this.townItem = townItem;
    }

    @Override
    public final void onClick(View view) {
        NewTownFragment fragment = this.fragment;
        // This event is logged before the update call, so it fires even when that call returns
        // false.
        Analytics.logEvent("town_unlock_success", "400gem");
        if (DataBaseManager.getInstance().updateUserInvitedTownLock(400)) {
            Analytics.logEvent("gem_use", "SpecialTown");
            TownDataBean.TownItemData townItem = this.townItem;
            townItem.isUnLock = true;
            // Writes TRUE to the Lock column of the row with the item's uuid, right after isUnLock
            // is set on the in-memory item.
            DataBaseManager.getInstance()
                    .updateTownItemsByUUid(townItem.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
            fragment.showTownItem(townItem);
        }
    }
}

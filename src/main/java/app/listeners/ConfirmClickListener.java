package app.listeners;

import android.view.View;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.ui.fragment.NewTownFragment;
import com.obdatra.app.lib.promote.Analytics;

import org.greenrobot.greendao.Property;

/**
 * The confirm button of the gem-use dialog. Kind 3 unlocks a town item for its gem price, keeping
 * memory and the database in step, and shows it unlocked.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final NewTownFragment fragment;
    public final TownDataBean.TownItemData townItem;

    public ConfirmClickListener(int kind, NewTownFragment fragment, TownDataBean.TownItemData townItem) {
        this.kind = kind;
        this.fragment = fragment;
        this.townItem = townItem;
    }

    @Override
    public final void onClick(View view) {
        TownDataBean.TownItemData item = this.townItem;
        // Nothing unlocks when the gems do not cover the price.
        if (DataBaseManager.getInstance().updateUserInvitedTownLock(item.gem)) {
            Analytics.logEvent("gem_use", "town");
            item.isUnLock = true;
            DataBaseManager.getInstance().updateTownItemsByUUid(item.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
            fragment.showTownItem(item);
        }
    }
}

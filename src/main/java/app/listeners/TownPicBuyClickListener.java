/*
 * Confirms the purchase of a town picture. The dialog is dismissed and the coins are deducted
 * through DataBaseManager; on success, analytics are logged and the picture is opened. When the
 * deduction fails, the user sees an insufficient-gold toast and the coin store opens.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;


import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

import com.obdatra.app.lib.promote.Analytics;

public final class TownPicBuyClickListener implements View.OnClickListener {
    /**
     * Price in coins, kept as a positive number and negated when charged.
     */
    public final int coinCost;
    public final TownActivity activity;
    public final MaterialDialog dialog;
    public final String picName;
    public final List picList;
    public final TownPicBean picBean;

    public TownPicBuyClickListener(TownActivity townActivity, MaterialDialog materialDialog, int coinCost, TownPicBean townPicBean, String str, List list) {
        this.activity = townActivity;
        this.dialog = materialDialog;
        this.coinCost = coinCost;
        this.picBean = townPicBean;
        this.picName = str;
        this.picList = list;
    }

    @Override
    public final void onClick(View view) {
        List<String> townHeadNames = TownActivity.townHeadNames;
        TownActivity townActivity = this.activity;
        townActivity.getClass();
        // The dialog closes before the purchase is tried, so it is gone whichever outcome follows.
        dialog.dismiss();
        // The cost is passed negated; for example, coinCost 30 becomes -30. A false result is
        // handled as not having enough gold.
        if (DataBaseManager.getInstance().buyPackageImg(this.coinCost * -1)) {
            Analytics.logEvent("CoinUse_townPic", String.valueOf(this.coinCost));
            Analytics.logEvent("coin_user", "");
            Analytics.logEvent("intown_pic_enter", this.picBean.getAssets());
            org.greenrobot.greendao.Property coinJson = TownItemDao.Properties.CoinJson;
            // The picture name, list and bean are passed together with TownItemDao's CoinJson
            // property.
            townActivity.enterTownPic(this.picName, this.picList, this.picBean, coinJson);
            return;
        }
        Toast.makeText(townActivity, R.string.gold_insufficient_toast, Toast.LENGTH_SHORT).show();
        townActivity.openCoinStore(true);
    }
}

package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.no.color.R;

import app.util3.CoinPurchase;

/**
 * The coin button of the daily unlock dialog: 300 coins unlock every picture of that day. With too
 * few coins the coin store opens instead. The dialog closes either way.
 */
public final class UnlockDailyClickListener implements View.OnClickListener {
    public final ExploreDailyActivity activity;
    public final MaterialDialog dialog;
    public final DailyNewHeadEntity entity;
    public final int position;

    public UnlockDailyClickListener(ExploreDailyActivity activity, MaterialDialog dialog, DailyNewHeadEntity entity, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (DataBaseManager.getInstance().getCoinTotal() >= 300) {
            DataBaseManager.getInstance().buyPackageImg(-300);
            for (DailyNewEntity item : entity.getSubItems()) {
                DailyNewBean.dailyUnLock(item.imgPath);
            }
            Toast.makeText(activity, activity.getString(R.string.package_code_unlock_success), Toast.LENGTH_SHORT).show();
            if (activity.adapter != null) {
                activity.adapter.notifyItemChanged(position);
            }
        } else {
            CoinPurchase.buyCoins(activity, activity.lockFunctionManager, activity.getSupportFragmentManager(), false).subscribe();
        }
        dialog.dismiss();
    }
}

/*
 * RxJava Consumer that handles an emitted value in one of four ways, chosen by the action code.
 * Code 0 restarts the night-mode screen, code 1 applies a coin result in the town screen, code 2
 * dismisses a dialog, and any other code shows a feedback item through a presenter's view. The
 * value's type differs per branch (Long, Integer, Long, TownDrawModel), and both it and the target
 * are cast without checks.
 */
package app.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.NightModeSelectActivity;
import com.melritor.ui.activity.TownActivity;

import app.util3.DebugLog;
import app.callbacks2.TownDrawModel;
import app.mvp.BaseView;
import app.rx.FeedBackView;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ConsumerDispatcher implements Consumer {

    public final int action;
    public final Object target;

    public ConsumerDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.action) {
            case 0:
                Long l = (Long) obj;
                NightModeSelectActivity nightModeSelectActivity = (NightModeSelectActivity) obj2;
                nightModeSelectActivity.getClass();
                // The emitted Long is not used; each emission restarts the screen.
                DebugLog.restart(nightModeSelectActivity);
                return;
            case 1:
                Integer num = (Integer) obj;
                List<String> list = TownActivity.sceneIds;
                TownActivity townActivity = (TownActivity) obj2;
                townActivity.getClass();
                // Values above 4 go to buyPackageImg and then refresh the coin count, and -1 only
                // refreshes the count. Values from 0 to 4 and all other negatives do nothing.
                // PurchaseCallback feeds the results of CoinPurchase.buyCoins into this branch.
                if (num.intValue() > 4) {
                    DataBaseManager.getInstance().buyPackageImg(num);
                    townActivity.refreshCoinCount();
                    return;
                } else {
                    if (num.intValue() == -1) {
                        townActivity.refreshCoinCount();
                        return;
                    }
                    return;
                }
            case 2:
                Long l2 = (Long) obj;
                ((MaterialDialog) obj2).dismiss();
                return;
            default:
                TownDrawModel townDrawModel = (TownDrawModel) obj;
                BaseView baseView = ((TownPresenter) obj2).view;
                // With no view attached to the presenter the item is dropped; a non-null view must
                // be a FeedBackView.
                if (baseView != null) {
                    ((FeedBackView) baseView).showFeedbackItem(townDrawModel);
                    return;
                }
                return;
        }
    }
}

/*
 * One consumer for three streams, picked by type, which also fixes what target is: type 0 takes
 * target as a FragmentManager and values as coin-purchase codes, type 1 passes each value to a
 * Kotlin Function1, and other types take target as a SettingPresenter and values as Booleans.
 */
package app.util3;

import androidx.fragment.app.FragmentManager;

import com.obdatra.app.lib.promote.Analytics;

import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Consumer {
    public final int type;
    public final Object target;

    public ResultConsumer(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i2 = this.type;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                Integer num = (Integer) obj;
                DebugLog.logMessage("showPackageCoinBuyDialog result = " + num);
                // 3 replaces any open CoinPurchase.dialog with a new loading dialog, so at most
                // one is tracked; 4 closes it; above 4 closes it and logs coin_buySuccess with the
                // value; 2 or below does nothing.
                if (num.intValue() == 3) {
                    if (CoinPurchase.dialog != null) {
                        CoinPurchase.dialog.dismissAllowingStateLoss();
                        CoinPurchase.dialog = null;
                    }
                    CoinPurchase.dialog = new PremiumBuyLoadDialog();
                    CoinPurchase.dialog.show((FragmentManager) obj2, "PremiumBuyLoadDialog");
                    return;
                } else if (num.intValue() == 4) {
                    if (CoinPurchase.dialog != null) {
                        CoinPurchase.dialog.dismissAllowingStateLoss();
                        CoinPurchase.dialog = null;
                        return;
                    }
                    return;
                } else if (num.intValue() > 4) {
                    if (CoinPurchase.dialog != null) {
                        CoinPurchase.dialog.dismissAllowingStateLoss();
                        CoinPurchase.dialog = null;
                    }
                    Analytics.logEventValue("coin_buySuccess", String.valueOf(num));
                    return;
                } else {
                    return;
                }
            case 1:
                Function1 function1 = (Function1) obj2;
                function1.invoke(obj);
                return;
            default:
                Boolean success = (Boolean) obj;
                SettingPresenter settingPresenter = (SettingPresenter) obj2;
                // Loading is hidden whatever the result; onSuccess runs only on true.
                settingPresenter.hideLoading();
                if (success) {
                    settingPresenter.onSuccess();
                }
                return;
        }
    }
}

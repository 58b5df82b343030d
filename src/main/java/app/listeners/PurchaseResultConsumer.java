/*
 * Takes one of two roles chosen by kind. Kind 0 reacts to a package purchase result code. Any
 * other kind takes the DiyViewHelper from the second element of an emitted Pair and stores it on
 * the share presenter.
 */
package app.listeners;

import androidx.core.util.Pair;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.activity.PackageDetailActivity;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.functions.Consumer;

public final class PurchaseResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public PurchaseResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Integer integer = (Integer) obj;
                int packageState = PackageDetailActivity.packageState;
                PackageDetailActivity packageDetailActivity = (PackageDetailActivity) this.target;
                packageDetailActivity.getClass();
                // Codes above 4 count as a purchase, but they are written to the database and
                // finished only while the activity still has its binding. A code of -1 only
                // finishes the purchase flow, and codes from 0 to 4 or other negative codes do
                // nothing.
                if (integer.intValue() > 4) {
                    int intValue = integer;
                    if (packageDetailActivity.binding != null) {
                        DataBaseManager.getInstance().buyPackageImg(intValue);
                        packageDetailActivity.onPurchaseFinished();
                    }
                } else if (integer.intValue() == -1) {
                    packageDetailActivity.onPurchaseFinished();
                }
                return;
            default:
                Pair pair = (Pair) obj;
                DiySharePresenter diySharePresenter = (DiySharePresenter) this.target;
                diySharePresenter.getClass();
                diySharePresenter.diyViewHelper = (DiyViewHelper) pair.second;
                return;
        }
    }
}

/*
 * First step of a two-step package purchase. When the earlier prompt reports its result, this
 * callback ignores the Unit value and opens the invited-buy confirm dialog for the chosen unlock
 * type. It hands that dialog a PackageConfirmedBuyCallback built from the same presenter, item and
 * type, so confirming there is what starts the purchase.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentActivity;
import kk.CoinOrInvitedBuyConfirmDialogKt;
import callbacks2.ValueCallback2;
import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;

public final class PackageConfirmCallback implements ValueCallback2 {
    public final PackagePresenter presenter;
    public final FragmentActivity activity;
    public final int unlockType;
    public final PackageData.PackageItem item;

    public PackageConfirmCallback(
            PackagePresenter presenter,
            FragmentActivity activity,
            int unlockType,
            PackageData.PackageItem item) {
        this.presenter = presenter;
        this.activity = activity;
        this.unlockType = unlockType;
        this.item = item;
    }

    @Override
    public final void onResult(Object obj) {
        kotlin.Unit value = (kotlin.Unit) obj;
        PackagePresenter packagePresenter = presenter;
        packagePresenter.getClass();
        int type = unlockType;
        PackageConfirmedBuyCallback callback = new PackageConfirmedBuyCallback(packagePresenter, item, type);
        CoinOrInvitedBuyConfirmDialogKt.showNewInvitedBuyConfirm(activity, type, callback);
    }
}

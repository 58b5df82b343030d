/*
 * Second step of the package purchase chain. When the confirm dialog reports its Unit result, it
 * logs a pack event and calls buyPackage on the presenter with the stored item, the unlock type
 * and false.
 */
package app.callbacks2;

import com.obdatra.app.lib.promote.Analytics;
import callbacks2.ValueCallback2;
import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;

public final class PackageConfirmedBuyCallback implements ValueCallback2 {
    public final PackagePresenter presenter;
    public final PackageData.PackageItem item;
    public final int type;

    public PackageConfirmedBuyCallback(
            PackagePresenter presenter, PackageData.PackageItem item, int type) {
        this.presenter = presenter;
        this.item = item;
        this.type = type;
    }

    @Override
    public final void onResult(Object obj) {
        kotlin.Unit value = (kotlin.Unit) obj;
        PackagePresenter packagePresenter = presenter;
        packagePresenter.getClass();
        Analytics.logEvent("", "pack");
        packagePresenter.buyPackage(item, type, false);
    }
}

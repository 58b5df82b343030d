/*
 * Asks the presenter to unlock the stored package item at the stored position whenever a result
 * arrives.
 */
package app.callbacks2;

import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;

import callbacks2.ValueCallback2;

public class PackageUnlockCallback implements ValueCallback2 {
    public final PackagePresenter presenter;
    public final PackageData.PackageItem packageItem;
    public final int position;

    public PackageUnlockCallback(PackagePresenter presenter,
                          PackageData.PackageItem packageItem, int position) {
        this.presenter = presenter;
        this.packageItem = packageItem;
        this.position = position;
    }

    @Override
    public void onResult(Object o) {
        // The received value is ignored, and this path always passes true as the third argument.
        presenter.unlockPackage(packageItem, position, true);
    }
}

/*
 * Opens the detail screen for one package item from a dialog on the main bonus screen. The click
 * dismisses the dialog, then starts the detail activity with the item set on its auto bundle.
 */
package app.share;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.ui.activity.PackageDetailActivityAutoBundle;
import com.melritor.ui.kt_activity.MainBonusActivity;

public final class PackageItemClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final PackageData.PackageItem item;
    public final MainBonusActivity activity;

    public PackageItemClickListener(MaterialDialog materialDialog, PackageData.PackageItem packageItem, MainBonusActivity mainBonusActivity) {
        this.dialog = materialDialog;
        this.item = packageItem;
        this.activity = mainBonusActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z = MainBonusActivity.firstOpenApp;
        PackageData.PackageItem packageItem = this.item;
        MainBonusActivity mainBonusActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainBonusActivity, "this$0");
        // The dialog is dismissed before the detail screen starts, so it is not left open behind
        // it.
        this.dialog.dismiss();
        PackageDetailActivityAutoBundle packageDetailActivityAutoBundle = new PackageDetailActivityAutoBundle();
        // The item is passed exactly as stored at construction, and no null check is made on it
        // here.
        packageDetailActivityAutoBundle.packageItem = packageItem;
        packageDetailActivityAutoBundle.start(mainBonusActivity);
    }
}

package com.melritor.ui.activity;

import com.melritor.ui.kt_activity.MainBonusActivity;

import android.app.Activity;
import android.content.Intent;

import com.melritor.bean.package_data.PackageData;

/**
 * Opens a gold package's pictures. The extras are the ones MainBonusActivity puts by hand:
 * "mPackageItem", "isPackageNeedInvited" (a package unlocked with gems) and "isPackageCode" (a
 * package unlocked with a code).
 */
public class PackageDetailActivityAutoBundle {
    public PackageData.PackageItem packageItem;
    public boolean fromInvited;
    public boolean fromHot;

    public PackageDetailActivityAutoBundle withItem(PackageData.PackageItem packageItem) {
        this.packageItem = packageItem;
        return this;
    }

    public PackageDetailActivityAutoBundle withPrimary() {
        this.fromInvited = true;
        return this;
    }

    public PackageDetailActivityAutoBundle withSecondary() {
        this.fromHot = true;
        return this;
    }

    public void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PackageDetailActivity.class);
        intent.putExtra("mPackageItem", packageItem);
        intent.putExtra("isPackageNeedInvited", fromInvited);
        intent.putExtra("isPackageCode", fromHot);
        activity.startActivity(intent);
    }

    public static void bindIntentData(PackageDetailActivity activity, Intent intent) {
        activity.packageItem = (PackageData.PackageItem) intent.getSerializableExtra("mPackageItem");
        activity.fromInvited = intent.getBooleanExtra("isPackageNeedInvited", false);
        activity.fromHot = intent.getBooleanExtra("isPackageCode", false);
    }
}

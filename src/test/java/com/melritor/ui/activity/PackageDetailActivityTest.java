package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Picture packages: unlocking a package spends its coins and frees its pictures; too few coins are refused. */
@RunWith(AppRunner.HostRunner.class)
public class PackageDetailActivityTest {
    private final DataBaseManager db = DataBaseManager.getInstance();

    /** The screen as PackageDetailActivityAutoBundle opens it, on a package of two pictures at 30 each. */
    private static PackageDetailActivity open(boolean invited) {
        PackageData.PackageItem item = new PackageData.PackageItem();
        item.name = "Cats";
        item.path = "package/cats";
        item.coin = 20;
        item.data = new PackageData.PackageImgData[] {new PackageData.PackageImgData(), new PackageData.PackageImgData()};
        for (int i = 0; i < 2; i++) {
            item.data[i].img = "package/cats/" + i + ".png";
            item.data[i].coin = 30;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackageDetailActivity.class)
                .putExtra("mPackageItem", item).putExtra("isPackageNeedInvited", invited);
        PackageDetailActivity activity = Robolectric.buildActivity(PackageDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unlockAllSpendsCoinsAndTooFewAreRefused() {
        PackageDetailActivity activity = open(false);
        db.buyPackageImg(59 - db.getCoinTotal());
        activity.binding.packageUnlockAll.performClick();
        assertEquals(activity.getString(R.string.gold_insufficient_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(59, db.getCoinTotal());
        assertEquals(30, activity.packageItem.data[0].coin);

        db.buyPackageImg(1);
        activity.handleClick(true);
        assertEquals(0, db.getCoinTotal());
        assertEquals(0, activity.packageItem.data[0].coin + activity.packageItem.data[1].coin);
        assertTrue(db.getPackageBuyPaths().contains("package/cats/1.png"));
        assertEquals(View.GONE, activity.binding.packageUnlockAll.getVisibility());
    }

    /** Gems: an invited package is paid with gems; without enough gems nothing is unlocked. */
    @Test
    public void invitedPackageSpendsGems() {
        PackageDetailActivity activity = open(true);
        int gems = db.getInvitedCount();
        assertTrue(gems < 20);
        activity.binding.packageUnlockAll.performClick();
        activity.presenter.buyPackage(activity.packageItem, 20, true);
        assertEquals(30, activity.packageItem.data[0].coin);

        db.updateUserInvitedTaskClaim(0, 0, 20 - gems);
        activity.presenter.buyPackage(activity.packageItem, 20, true);
        assertEquals(0, db.getInvitedCount());
        assertEquals(0, activity.packageItem.data[0].coin + activity.packageItem.data[1].coin);
        assertTrue(db.vipPackageJsonContain("package/cats"));
    }
}

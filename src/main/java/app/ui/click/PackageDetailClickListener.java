/*
 * Opens the package detail screen for one item from the current top activity. The launch is marked
 * primary or secondary depending on which of two views is visible.
 */
package app.ui.click;

import android.app.Activity;
import android.view.View;

import com.melritor.bean.package_data.PackageData;
import com.melritor.ui.activity.PackageDetailActivityAutoBundle;

import app.navigation.ActivityStack;

public final class PackageDetailClickListener implements View.OnClickListener {
    public final View primaryView;
    public final PackageData.PackageItem item;
    public final View secondaryView;

    public PackageDetailClickListener(View primaryView, PackageData.PackageItem item, View secondaryView) {
        this.primaryView = primaryView;
        this.item = item;
        this.secondaryView = secondaryView;
    }

    @Override
    public final void onClick(View view) {
        // The launching activity comes from ActivityStack, not from the clicked view's context.
        Activity currentActivity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
        // Nothing starts unless a current activity exists and is neither destroyed nor finishing.
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            return;
        }
        // The primary view is checked first, so it wins when both are visible;
        // when neither is visible, only the item is passed.
        if (this.primaryView.getVisibility() == View.VISIBLE) {
            // A new bundle is built for each tap, with at most one of withPrimary or withSecondary
            // applied.
            PackageDetailActivityAutoBundle bundle = new PackageDetailActivityAutoBundle();
            bundle.withPrimary();
            bundle.withItem(this.item);
            bundle.start(currentActivity);
        } else if (this.secondaryView.getVisibility() == View.VISIBLE) {
            PackageDetailActivityAutoBundle bundle = new PackageDetailActivityAutoBundle();
            bundle.withSecondary();
            bundle.withItem(this.item);
            bundle.start(currentActivity);
        } else {
            PackageDetailActivityAutoBundle bundle = new PackageDetailActivityAutoBundle();
            bundle.withItem(this.item);
            bundle.start(currentActivity);
        }
    }
}

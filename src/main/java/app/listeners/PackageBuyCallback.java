/*
 * Purchase callback for one package image. It charges the image's coin price through the database,
 * and only if that succeeds does it log analytics, set the image price to zero, refresh the coin
 * display, hide the buy container and open the image the way a normal item click would.
 */
package app.listeners;

import android.widget.LinearLayout;
import android.view.View;

import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.MainActivity;

import java.io.File;
import java.util.Objects;

import com.obdatra.app.lib.promote.Analytics;
import app.data.DataFiles;
import analytics.AnalyticsEvents;
import utils.PathUtils;

public final class PackageBuyCallback implements PackageDetailActivity.PurchaseCallback {

	public final PackageData.PackageImgData imgData;
	public final PackageDetailActivity activity;
	public final LinearLayout container;
	public final int position;

	public PackageBuyCallback (PackageDetailActivity packageDetailActivity, PackageData.PackageImgData packageImgData, LinearLayout linearLayout, int i) {

		this.activity = packageDetailActivity;
		this.imgData = packageImgData;
		this.container = linearLayout;
		this.position = i;
	}

	@Override
	public final void purchase() {

		int i = PackageDetailActivity.DEFAULT_VALUE;
		PackageDetailActivity packageDetailActivity = this.activity;
		packageDetailActivity.getClass();
		PackageData.PackageImgData packageImgData = this.imgData;
		// The price is negated before the call, so an image costing 30 coins passes -30; a false
		// return skips every step below.
		if (DataBaseManager.getInstance().buyPackageImg(-1 * packageImgData.coin, packageImgData.img)) {
			String valueOf = String.valueOf(packageImgData.coin);
			// Free images (price 0) skip the coin-use event but still log the purchase.
			if (!Objects.equals(valueOf, "0")) {
				Analytics.logEvent("CoinUse_pack", valueOf);
			}
			// The logged value is the image path with the package data directory and a separator
			// removed, leaving the path relative to that directory.
			Analytics.logEvent("Pack_buy_1", packageImgData.img.replace(DataFiles.resolveDataFile("package") + File.separator, ""));
			// After the charge this shared data object no longer carries a price.
			packageImgData.coin = 0;
			packageDetailActivity.updateCoin(false);
			this.container.setVisibility(View.GONE);
			AnalyticsEvents.logPackPicClick(AnalyticsEvents.getParentFolderName(packageImgData.img), AnalyticsEvents.getFileBaseName(packageImgData.img));
			MainActivity.onGlobalItemClick(packageImgData.img, packageDetailActivity.cache, packageDetailActivity.adapter, this.position, true);
		}
	}
}

/*
 * Consumer that either handles an integer purchase result for the package detail screen or, in its
 * other mode, reloads the town presenter's data whenever any value arrives.
 */
package app.listeners;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.PackageDetailActivity;

import io.reactivex.functions.Consumer;

public final class PurchaseConsumer implements Consumer {
	public final int mode;
	public final Object target;

	public PurchaseConsumer (Object obj, int i) {

		this.mode = i;
		this.target = obj;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.mode) {
			case 0:
				Integer num = (Integer) obj;
				int i = PackageDetailActivity.DEFAULT_VALUE;
				PackageDetailActivity packageDetailActivity = (PackageDetailActivity) this.target;
				packageDetailActivity.getClass();
				// Values above 4 are passed to the one-argument buyPackageImg and followed by a
				// refresh, but only while the binding exists; -1 only refreshes; 0 to 4 and other
				// negative values do nothing.
				if (num.intValue() > 4) {
					int intValue = ((Integer) num).intValue();
					if (packageDetailActivity.binding != null) {
						DataBaseManager.getInstance().buyPackageImg(intValue);
						packageDetailActivity.refreshData();
					}
				} else if (num.intValue() == -1) {
					packageDetailActivity.refreshData();
				}
				break;
			default:
				((TownPresenter) this.target).loadData();
				break;
		}
	}
}

package app.ui.click;

import android.view.View;
import android.widget.LinearLayout;

import app.cache2.Cache2;
import kk.CoinOrInvitedBuyConfirmDialogKt;
import analytics.AnalyticsEvents;
import app.listeners.ExecuteCallable;
import app.listeners.MultiCallback;
import app.listeners.PackageBuyCallback;
import com.obdatra.app.lib.promote.Analytics;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.AdapterPackageDetailLayoutBinding;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.MainActivity;

/**
 * Click listener whose action and argument types depend on {@code kind}.
 */
public final class PackageItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PackageItemClickListener(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // In kind 0, arg1 is a PackageDetailAdapter, arg2 a BaseVbHolder and arg3 a
        // PackageImgData. In any other kind, arg1 is an ArtWork, arg2 an ItemClickCallback and
        // arg3 a BaseViewHolder.
        switch (kind) {
            case 0:
                PackageDetailAdapter packageAdapter = (PackageDetailAdapter) arg1;
                ExecuteCallable executeCallable = packageAdapter.executeCallable;
                // Without an executeCallable the click does nothing.
                if (executeCallable != null) {
                    BaseVbHolder baseVbHolder = (BaseVbHolder) arg2;
                    int adapterPosition = baseVbHolder.getAdapterPosition();
                    LinearLayout linearLayout = ((AdapterPackageDetailLayoutBinding) baseVbHolder.binding).lockContainer;
                    PackageDetailActivity activity = (PackageDetailActivity) executeCallable.owner;
                    PackageData.PackageItem packageItem = (PackageData.PackageItem) executeCallable.request;
                    // Branches are tried in order: gem purchase, presenter purchase, locked coin
                    // flow, then opening the picture. Each one returns, so only one runs per
                    // click.
                    if (activity.gemMode && activity.presenter != null) {
                        Analytics.logEvent("gem_pack_click");
                        activity.presenter.purchase(packageItem, activity);
                        return;
                    }
                    if (activity.usePresenter && activity.presenter != null) {
                        ((PackagePresenter) activity.presenter).purchaseItem(packageItem, activity);
                        return;
                    }
                    // 0 is View.VISIBLE. A visible lock container sends the click to the coin
                    // purchase flow.
                    if (linearLayout.getVisibility() == 0) {
                        PackageData.PackageImgData item = (PackageData.PackageImgData) arg3;
                        int coin = item.coin;
                        PackageBuyCallback packageBuyCallback = new PackageBuyCallback(activity, item, linearLayout, adapterPosition);
                        // With no billingManager, tapping a locked item does nothing.
                        if (activity.billingManager != null) {
                            // The check is inclusive. With 100 coins, a 100-coin price shows the
                            // confirm dialog, while 99 coins shows the not-enough-coins prompt.
                            if (DataBaseManager.getInstance().getCoinTotal() >= coin) {
                                CoinOrInvitedBuyConfirmDialogKt.showNewCoinBuyCoinConfirm(activity, coin, new MultiCallback(packageBuyCallback));
                                return;
                            } else {
                                activity.showNotEnoughCoins(true);
                                return;
                            }
                        }
                        return;
                    }
                    // This path runs for an unlocked picture: it logs the folder and file base
                    // name, then opens the picture through the global click handler.
                    PackageData.PackageImgData item2 = (PackageData.PackageImgData) arg3;
                    AnalyticsEvents.logPackPicClick(analytics.AnalyticsEvents.getParentFolderName(item2.img), analytics.AnalyticsEvents.getFileBaseName(item2.img));
                    String img = item2.img;
                    Cache2<String, Object> cache = activity.cache;
                    PackageDetailAdapter adapter = activity.packageAdapter;
                    MainActivity.onGlobalItemClick(img, cache, adapter, adapterPosition, true);
                    return;
                }
                return;
            default:
                ItemClickCallback callback = (ItemClickCallback) arg2;
                BaseViewHolder baseViewHolder = (BaseViewHolder) arg3;
                ArtWork.onMysteryItemClick((ArtWork) arg1, callback, baseViewHolder, view);
                return;
        }
    }
}

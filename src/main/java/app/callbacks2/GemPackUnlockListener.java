/*
 * Handles a click that unlocks a gem pack with coins. It logs the choice, closes the dialog, then
 * compares the pack's coin cost with the stored coin total. With enough coins it opens a purchase
 * confirmation. Otherwise it either shows the coin shop lock dialog, or tells the user how many
 * coins are missing and offers a rewarded ad.
 */
package app.callbacks2;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.adsmanager.CommonAdUmManager;
import com.obdatra.app.lib.promote.Analytics;
import kk.CoinOrInvitedBuyConfirmDialogKt;
import app.listeners.EditActionClickListener;
import app.listeners.LegacyHelpers;
import app.util3.CoinPurchase;
import app.util3.LifecycleExtensionsKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;

public final class GemPackUnlockListener implements View.OnClickListener {
    public final PackagePresenter presenter;
    public final MaterialDialog dialog;
    public final int coinCost;
    public final FragmentActivity activity;
    public final PackageData.PackageItem packItem;

    public GemPackUnlockListener(
            PackagePresenter packagePresenter,
            MaterialDialog materialDialog,
            int coins,
            FragmentActivity act,
            PackageData.PackageItem item
    ) {
        presenter = packagePresenter;
        dialog = materialDialog;
        coinCost = coins;
        activity = act;
        packItem = item;
    }

    @Override
    public final void onClick(View view) {
        PackagePresenter packagePresenter = presenter;
        Analytics.logEvent("gem_pack_unlock", "coin");
        // The dialog closes before the rootView check, so it is dismissed even when the presenter
        // no longer has a view.
        dialog.dismiss();
        if (packagePresenter.rootView != null) {
            int coinTotal = DataBaseManager.getInstance().getCoinTotal();
            int cost = coinCost;
            // A positive value means coins are short: cost 50 with 20 owned leaves 30 missing,
            // while cost 50 with 80 owned gives -30 and goes to confirmation.
            int missingCoins = cost - coinTotal;
            FragmentActivity act = activity;
            if (missingCoins <= 0) {
                // Enough coins: ask for confirmation before spending them on the pack.
                CoinOrInvitedBuyConfirmDialogKt.showCoinBuyConfirmDialog(act, cost,
                        new GemPackCoinBuyCallback(packagePresenter, packItem, cost));
            } else {
                CommonAdUmManager.Companion adManager = CommonAdUmManager.Companion;
                if (adManager.getInstance().shouldShowCoinShop()) {
                    // Only the presenter cache goes to the lock dialog; the pack item and cost are
                    // not passed on here.
                    LockDialogKt.show(packagePresenter.cache, act, new NoOpAdListener());
                    Toast.makeText(act, act.getString(R.string.gold_insufficient_toast), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(act, String.format(act.getString(R.string.town_need_coin),
                            LegacyHelpers.formatCount(missingCoins, "")), Toast.LENGTH_LONG).show();
                    // Falls back to the coin purchase dialog when no rewarded ad could be shown.
                    if (!adManager.getInstance().showRewardAd(act, new EditActionClickListener(2, packagePresenter, act), true)) {
                        // The purchase stream is bound to the root view's DESTROY event, and
                        // GemPackCoinPurchaseConsumer handles each emission.
                        CoinPurchase.show(act, packagePresenter.cache, act.getSupportFragmentManager(), true)
                                .compose(LifecycleExtensionsKt.bindUntilEvent(packagePresenter.rootView, FragmentEvent.DESTROY))
                                .doOnNext(new GemPackCoinPurchaseConsumer(packagePresenter, act)).subscribe();
                    }
                }
            }
        }
    }
}

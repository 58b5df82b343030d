/*
 * Completes an unlock of one challenge slice when a result arrives. It asks the database to buy
 * with the negated index and, on success, saves the unlocked position, hides the lock container
 * and tells the detail listener to unlock the slice. When the purchase fails it shows an
 * insufficient-gold toast. It then offers a watch-ad lock in lock mode, or a reward ad, or the
 * coin purchase flow. Nothing happens while the challenge activity has no presenter, and the
 * result value is not read.
 */
package app.listeners;

import com.no.color.R;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.View;

import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeDetailActivity.DetailListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adsmanager.CommonAdUmManager;
import app.util3.CoinPurchase;
import app.util3.LifecycleExtensionsKt;

import callbacks2.ValueCallback2;

import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;

import com.obdatra.app.lib.promote.Analytics;

public final class UnlockCallback implements ValueCallback2 {
    public final DetailListener parent;
    public final int index;
    public final IChallengeColorFun unlocker;
    public final int position;
    public final LinearLayout container;
    public final ChallengeDetailAdapter.ChallengeDetailSliceAdapter slice;
    public final String tag;

    public UnlockCallback(DetailListener parent, int index, IChallengeColorFun unlocker, int position, LinearLayout container, ChallengeDetailAdapter.ChallengeDetailSliceAdapter slice, String tag) {
        this.parent = parent;
        this.index = index;
        this.unlocker = unlocker;
        this.position = position;
        this.container = container;
        this.slice = slice;
        this.tag = tag;
    }

    @Override
    public final void onResult(Object result) {
        DetailListener parent = this.parent;
        ChallengeDetailActivity activity = parent.activity;
        if (activity.presenter != null) {
            // buyPackageImg receives the negated index, so an index of 20 is sent as -20. The
            // unlock path runs only when it returns true.
            if (DataBaseManager.getInstance().buyPackageImg(-this.index)) {
                IChallengeColorFun unlocker = this.unlocker;
                int position = this.position;
                // The position is saved before the listener is told, so the unlocker already holds
                // it when unlockChallenge runs.
                unlocker.saveUnLockIndex(position);
                this.container.setVisibility(View.GONE);
                parent.unlockChallenge(slice, position, this.tag, unlocker);
                Analytics.logEvent("CoinUse_other", "monthchallenge_full");
            } else {
                Toast.makeText(activity, R.string.gold_insufficient_toast, Toast.LENGTH_SHORT).show();
                CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
                if (companion.getInstance().isLockMode()) {
                    LockDialogKt.showWatchAdLock(activity.lockFunctionManager, activity, new NoOpAdListener());
                } else if (!companion.getInstance().showRewardAd(activity, new SwitchClickListener(parent, 0), true)) {
                    // The purchase stream is bound to the activity's DESTROY event, and each
                    // emission goes to PackageBuyConsumer.
                    CoinPurchase.buyCoins(
                            activity,
                            activity.lockFunctionManager,
                            activity.getSupportFragmentManager(),
                            false
                    )
                            .compose(LifecycleExtensionsKt.bindUntilEvent2(
                                    ActivityEvent.DESTROY, activity))
                            .doOnNext(new PackageBuyConsumer())
                            .subscribe();
                }
            }
        }
    }
}

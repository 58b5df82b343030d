/*
 * Handler for the unlock dialog's first button. It pays with coins when there are enough;
 * otherwise it tries a reward ad, then a coin purchase, then a watch-ad lock dialog. Whichever
 * branch runs, the dialog is dismissed at the end.
 */
package app.share;

import com.no.color.R;
import android.content.Context;
import android.widget.Toast;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.UnlockDateJigsawDialog;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adsmanager.CommonAdUmManager;
import app.lock.LockFunctionManager;
import app.util3.CoinPurchase;
import app.util3.LifecycleExtensionsKt;
import app.flow.DisposeConsumer;
import lock_new.LockDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$showUnlockDateJigsawDialog$1$1 extends Lambda<Unit> implements Function0<Unit> {

    public final DragJigsawActivity activity;

    public final UnlockDateJigsawDialog dialog;

    public DragJigsawActivity$showUnlockDateJigsawDialog$1$1(final DragJigsawActivity activity,
                                                      final UnlockDateJigsawDialog dialog) {
        super(0);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        // The threshold is inclusive: a total of 300 takes this branch, and 299 falls through to
        // the ad path.
        if (DataBaseManager.getInstance().getCoinTotal() >= 300) {
            // buyPackageImg gets -300 here, and this path then unlocks with true, while the ad and
            // purchase-success paths pass false.
            DataBaseManager.getInstance().buyPackageImg(-300);
            final Context context =
                    activity;
            Toast.makeText(
                    context, context.getString(R.string.package_code_unlock_success), Toast.LENGTH_SHORT).show();
            activity.unlockAllBlocks(true);
        } else {
            final DragJigsawActivity activity = this.activity;
            final CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
            // A watched ad unlocks all blocks as the purchase does. The fallbacks below run only
            // when showRewardAd returns false.
            if (!companion.getInstance().showRewardAd(activity, v -> activity.unlockAllBlocks(false), false)) {
                // The coin purchase is offered only when canShowRewardAd is true and
                // secondaryDelegate is not ready; every other combination goes to the watch-ad
                // lock.
                if (companion.getInstance().canShowRewardAd() && !companion.getInstance().secondaryDelegate.isReady()) {
                    // The purchase stream is bound to the activity's DESTROY event, and each
                    // result goes to the shared threshold callback, which acts only on values
                    // above 4.
                    CoinPurchase.buyCoins(activity, activity.lockFunctionManager, activity.getSupportFragmentManager(), false)
                            .compose(LifecycleExtensionsKt.bindUntilEvent2(ActivityEvent.DESTROY, activity))
                            .doOnNext(new DisposeConsumer(DragJigsawActivity$showUnlockDateJigsawDialog$1$1$1.INSTANCE, 1)).subscribe();
                } else {
                    final DragJigsawActivity activity2 = this.activity;
                    final LockFunctionManager lockFunctionManager = activity2.lockFunctionManager;
                    // With no lockFunctionManager the lock dialog is skipped, and the handler ends
                    // with only the dismiss.
                    if (lockFunctionManager != null) {
                        LockDialogKt.showWatchAdLock(lockFunctionManager, activity2, new EmptyAdRewardCallback());
                    }
                }
            }
        }
        // Dismiss runs even while an ad or a purchase is still pending; the callbacks set up above
        // do not refer to the dialog.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

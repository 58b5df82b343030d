/*
 * Click handler whose kind picks one of five actions on a target passed as Object: dismiss a
 * dialog, finish the pixel activity, open the town lock dialog, ask a drag adapter's lock helper
 * for its unlock-date dialog, or call c() on a notification reward dialog. The target must match
 * the kind's expected type, and kinds 4 and above all take the last branch.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.dialog.NotificationRewardDialog;

import app.share.DragJigsawUnlockDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import lock_new.LockDialogKt;

public final class DialogClickListener3 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                boolean z = DailyBonusActivity.isSpinning;
                ((MaterialDialog) target).dismiss();
                return;
            }
            case 1: {
                int i = PixelActivity.DEFAULT_ZERO;
                ((PixelActivity) target).finish();
                return;
            }
            case 2: {
                TownActivity activity = (TownActivity) target;
                // Each click creates a new CoinPackAdCallback bound to this activity and passes it
                // along with the activity's lock function manager.
                LockDialogKt.showLockWithListener(activity.lockFunctionManager, new com.melritor.ui.activity.CoinPackAdCallback(activity));
                return;
            }
            case 3: {
                DragJigsawUnlockDialogHelper helper = ((DragBottomAdapter) target).lockListener;
                // The adapter's lock helper is optional; without one the click does nothing.
                if (helper != null) {
                    helper.showUnlockDateDialog();
                }
                return;
            }
            default: {
                BasePopupView dialog = (NotificationRewardDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.c();
                return;
            }
        }
    }
}

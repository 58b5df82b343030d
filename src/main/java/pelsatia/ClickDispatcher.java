/*
 * One click listener whose integer type picks the action, with the target cast to the class that
 * action needs. Type 0 goes back from VipPackageActivity, 3 toggles a ColorShareOneFragment
 * animation, 4 dismisses a MaterialDialog and any other type opens the lock dialog for a
 * DragJigsawActivity; types 1 and 2 hand the target and the clicked view to static methods of ad
 * library classes.
 */
package pelsatia;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.compose_activity.VipPackageActivity;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import lock_new.LockDialogKt;

import app.lock.LockFunctionManager;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.UnlockCallback;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    /**
     * Typed as View.OnCreateContextMenuListener because activities, fragments and dialogs all
     * implement it, so every target here fits one field.
     */
    public final View.OnCreateContextMenuListener target;

    public ClickDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = VipPackageActivity.stable;
                VipPackageActivity vipPackageActivity = (VipPackageActivity) this.target;
                Intrinsics.checkNotNullParameter(vipPackageActivity, "this$0");
                vipPackageActivity.onBackPressed();
                return;
            case 1:
                com.applovin.impl.n_2.a((com.applovin.impl.n_2) this.target, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 3:
                ColorShareOneFragment colorShareOneFragment = (ColorShareOneFragment) this.target;
                Intrinsics.checkNotNullParameter(colorShareOneFragment, "this$0");
                // Clicks are ignored while the fragment's autoStart is set.
                if (!colorShareOneFragment.autoStart) {
                    colorShareOneFragment.toggleAnimation();
                    return;
                }
                return;
            case 4:
                ((MaterialDialog) this.target).dismiss();
                return;
            default:
                DragJigsawActivity dragJigsawActivity = (DragJigsawActivity) this.target;
                Intrinsics.checkNotNullParameter(dragJigsawActivity, "this$0");
                LockFunctionManager lockFunctionManager = dragJigsawActivity.lockFunctionManager;
                // lockFunctionManager must be set before this click, or checkNotNull throws.
                Intrinsics.checkNotNull(lockFunctionManager);
                LockDialogKt.showLockDialog(lockFunctionManager, new UnlockCallback(dragJigsawActivity));
                return;
        }
    }
}

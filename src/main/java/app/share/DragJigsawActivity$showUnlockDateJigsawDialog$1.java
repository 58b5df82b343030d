/*
 * Opens the unlock dialog for a date jigsaw. It logs an analytics event whose value depends on
 * whether a countdown triggered it, then builds the popup options, attaches the first-button and
 * purchase-success handlers, and shows the dialog. Both handlers receive this dialog so that they
 * can dismiss it.
 */
package app.share;

import com.melritor.ui.compose_dialog.UnlockDateJigsawDialog;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import com.lxj.xpopup.enums.PopupAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obdatra.app.lib.promote.Analytics;

final class DragJigsawActivity$showUnlockDateJigsawDialog$1
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final boolean showCountdown;

    public final DragJigsawActivity activity;

    public DragJigsawActivity$showUnlockDateJigsawDialog$1(
            final DragJigsawActivity activity,
            final boolean showCountdown) {
        super(0);
        this.showCountdown = showCountdown;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Both cases use the same event name: true logs "countdown" and false logs "s_jigsaw".
        if (showCountdown) {
            Analytics.logEvent("newjigsaw_s_unlock", "countdown");
        } else {
            Analytics.logEvent("newjigsaw_s_unlock", "s_jigsaw");
        }
        final DragJigsawActivity activity = this.activity;
        // A null activity fails here, before any dialog is built.
        Intrinsics.checkNotNullParameter(activity, "context");
        // popup display options for the dialog
        final eg.e_2 popupInfo = new eg.e_2();
        final Boolean enabled = Boolean.TRUE;
        popupInfo.a = enabled;
        popupInfo.b = enabled;
        popupInfo.c = enabled;
        final Boolean disabled = Boolean.FALSE;
        // d, f, g and k are each set twice below, and the later assignment is the value kept: d
        // ends as NoAnimation, f and g end false, and k ends true.
        popupInfo.d = null;
        popupInfo.g = enabled;
        popupInfo.i = true;
        popupInfo.k = false;
        popupInfo.f = enabled;
        popupInfo.h = 1;
        popupInfo.j = true;
        popupInfo.d = PopupAnimation.NoAnimation;
        popupInfo.f = disabled;
        popupInfo.g = disabled;
        popupInfo.k = true;
        final UnlockDateJigsawDialog dialog = new UnlockDateJigsawDialog(activity);
        // The options and both handlers are set before show().
        dialog.a_6 = popupInfo;
        dialog.setMFirstBtnClick(new DragJigsawActivity$showUnlockDateJigsawDialog$1$1(activity, dialog));
        dialog.setMPurchaseSuccess(new DragJigsawActivity$showUnlockDateJigsawDialog$1$2(activity, dialog));
        dialog.show();
        return Unit.INSTANCE;
    }
}

/*
 * Handles a click on one of two screens, chosen by the mode given at construction. Mode 0 starts
 * the unlock-date jigsaw dialog action through a throttled runner, and any other mode shows the
 * how-to-invite dialog.
 */
package app.share;

import android.view.View;

import app.billing2.FormatUtils;

import composedialog.HowToInvitedContentKt;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import app.share.DragJigsawActivity$showUnlockDateJigsawDialog$1;
import com.melritor.ui.activity.InvitedActivity;
import ui.dialog.ShowDialogKt;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseVbActivity activity;
    /**
     * Mode 0 requires the activity to be a DragJigsawActivity and any other value requires an
     * InvitedActivity. A mismatched activity fails with ClassCastException at the cast.
     */
    public final int mode;

    public ActivityClickListener(BaseVbActivity baseVbActivity, int mode) {
        this.mode = mode;
        this.activity = baseVbActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseVbActivity baseVbActivity = this.activity;
        switch (mode) {
            case 0:
                int i = DragJigsawActivity.DEFAULT_INDEX;
                DragJigsawActivity dragJigsawActivity = (DragJigsawActivity) baseVbActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dragJigsawActivity, "this$0");
                // The dialog action is not called directly here. It is handed to
                // FormatUtils.runThrottled, which decides when it runs.
                FormatUtils.runThrottled(new DragJigsawActivity$showUnlockDateJigsawDialog$1(dragJigsawActivity, true));
                return;
            default:
                InvitedActivity invitedActivity = (InvitedActivity) baseVbActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitedActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitedActivity, "<this>");
                // Shows the how-to-invite content with both flags false and a callback that does
                // nothing.
                ShowDialogKt.showDialogFor(invitedActivity, false, false, () -> kotlin.Unit.INSTANCE, HowToInvitedContentKt.getHowToInvitedContent());
                return;
        }
    }
}

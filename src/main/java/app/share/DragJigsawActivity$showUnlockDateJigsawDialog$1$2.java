/*
 * Purchase-success handler for the unlock dialog: it unlocks every block with false, shows the
 * same success toast as the coin path, and closes the dialog captured at construction.
 */
package app.share;

import com.no.color.R;
import android.content.Context;
import android.widget.Toast;

import com.melritor.ui.compose_dialog.UnlockDateJigsawDialog;
import com.melritor.ui.kt_activity.DragJigsawActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$showUnlockDateJigsawDialog$1$2
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final DragJigsawActivity activity;

    public final UnlockDateJigsawDialog dialog;

    public DragJigsawActivity$showUnlockDateJigsawDialog$1$2(
            final DragJigsawActivity activity,
            final UnlockDateJigsawDialog dialog) {
        super(0);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        // The unlock comes before the toast and the dismiss, so the blocks are open by the time
        // the message appears.
        activity.unlockAllBlocks(false);
        final Context context =
                activity;
        Toast.makeText(
                context, context.getString(R.string.package_code_unlock_success), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Handles two unrelated clicks chosen by type. Type 0 shares the current jigsaw page from a
 * DragJigsawActivity; any other value closes a dialog held in a Ref.ObjectRef and clears the
 * community agreement visibility state. owner must be the type its branch casts to, or the cast
 * throws ClassCastException when the click arrives.
 */
package app.share;

import android.app.Dialog;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.dao.table.PinTuDb;
import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.activity.MainActivity;

import analytics.AnalyticsPicManager;
import app.common.ColorShareDialogUtils;
import kk.CommunityAgreementState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import viewtasks.StringUtils;
import com.obdatra.app.lib.promote.Analytics;

public final class DragJigsawShareOrDismissClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value, including negatives, takes the dismiss branch.
     */
    public final int type;
    public final Object owner;

    public DragJigsawShareOrDismissClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object rootView = this.owner;
        switch (type) {
            case 0:
                int i = DragJigsawActivity.DEFAULT_INDEX;
                DragJigsawActivity this$0 = (DragJigsawActivity) rootView;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityDragJigsawLayoutBinding binding = this$0.binding;
                // With no binding, the click returns before the share event is logged.
                if (binding == null) {
                    return;
                }
                Analytics.logEvent("newjigsaw_save_share", "share");
                int currentItem = binding.content.getCurrentItem();
                BaseQuickAdapter baseQuickAdapter = this$0.contentAdapter;
                if (baseQuickAdapter != null) {
                    PinTuDb pintu = (PinTuDb) baseQuickAdapter.getItem(currentItem);
                    if (pintu != null) {
                        String resolveCategory =
                                AnalyticsPicManager.INSTANCE.resolveCategory(pintu.getPath(), false);
                        // A blank category is simply not logged; the share still goes ahead.
                        if (!StringUtils.isBlank(resolveCategory)) {
                            Analytics.logEvent("pic_share_category", resolveCategory);
                        }
                        // Sharing runs inside the permission callback, which captures the activity
                        // and this item.
                        ColorShareDialogUtils.requestCameraPermission(this$0, new DragJigsawActivity$shareToMore$1$1$1(this$0, pintu));
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = MainActivity.initialPosition;
                // Here owner holds the dialog in its element field, read at click time, so a
                // dialog assigned after the listener was made is still dismissed.
                Ref.ObjectRef ref$ObjectRef = (Ref.ObjectRef) rootView;

                MutableState<Boolean> mutableState = CommunityAgreementState.dialogVisible;
                // The visibility state is set to false before the null check on the dialog, so it
                // is cleared even when no dialog is held.
                CommunityAgreementState.dialogVisible.setValue(Boolean.FALSE);
                Dialog guideDialog = (Dialog) ref$ObjectRef.element;
                if (guideDialog != null) {
                    guideDialog.dismiss();
                    return;
                }
                return;
        }
    }
}

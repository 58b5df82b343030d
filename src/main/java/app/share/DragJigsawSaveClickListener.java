/*
 * Saves the jigsaw on the current page to the album. It logs the click, looks up the current pager
 * item in the content adapter and, if that item exists, requests camera permission with a
 * saveToAlbum callback for it. A missing binding, adapter or item ends the click with nothing
 * further done.
 */
package app.share;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.dao.table.PinTuDb;
import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import app.common.ColorShareDialogUtils;
import kotlin.jvm.internal.Intrinsics;
import com.obdatra.app.lib.promote.Analytics;

public final class DragJigsawSaveClickListener implements View.OnClickListener {
    public final DragJigsawActivity activity;

    public DragJigsawSaveClickListener(DragJigsawActivity dragJigsawActivity) {
        this.activity = dragJigsawActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = DragJigsawActivity.DEFAULT_INDEX;
        DragJigsawActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This is logged before any checks, so a click counts even when nothing is saved; the
        // share branch of DragJigsawShareOrDismissClickListener logs only after its binding check.
        Analytics.logEvent("newjigsaw_save_share", "save");
        ActivityDragJigsawLayoutBinding activityDragJigsawLayoutBinding = this$0.binding;
        if (activityDragJigsawLayoutBinding != null) {
            // The pager's current item index is used directly as the adapter position, so the item
            // looked up is the one on screen.
            int currentItem = activityDragJigsawLayoutBinding.content.getCurrentItem();
            BaseQuickAdapter baseQuickAdapter = this$0.contentAdapter;
            if (baseQuickAdapter != null) {
                PinTuDb pinTuDb = (PinTuDb) baseQuickAdapter.getItem(currentItem);
                if (pinTuDb != null) {
                    // The save itself runs inside the callback passed to requestCameraPermission,
                    // which captures the activity and this item.
                    ColorShareDialogUtils.requestCameraPermission(this$0, new DragJigsawActivity$saveToAlbum$1$1$1(this$0, pinTuDb));
                }
            }
        }
    }
}

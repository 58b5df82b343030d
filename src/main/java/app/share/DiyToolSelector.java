/*
 * Switches the DIY screen to a chosen drawing tool. Each call hides the tool panel through the
 * activity, logs an analytics event, then highlights the image view bound to the tool. Finger maps
 * to the paint view, Bucket to the bucket view and Eraser to the erase view.
 */
package app.share;

import android.widget.ImageView;

import com.obdatra.app.lib.promote.Analytics;
import app.tools.ToolFunction;
import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.databinding.DiyHeadLayoutBinding;
import com.melritor.ui.activity.DiyActivity;

public final class DiyToolSelector {
    public final DiyHeadLayoutBinding headBinding;
    public final ActivityDiyLayoutBinding binding;
    public final DiyActivity activity;


    public DiyToolSelector(DiyHeadLayoutBinding diyHeadLayoutBinding, ActivityDiyLayoutBinding activityDiyLayoutBinding, DiyActivity diyActivity) {
        this.headBinding = diyHeadLayoutBinding;
        this.binding = activityDiyLayoutBinding;
        this.activity = diyActivity;
    }


    public final void selectTool(ToolFunction toolFunction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolFunction, "toolFunction");
        int i = DiyActivity.DEFAULT_INDEX;
        DiyActivity diyActivity = this.activity;
        // 8 equals View.GONE. The panel is hidden on every call, before any tool view is selected.
        diyActivity.setToolPanelVisibility(8, true);
        Analytics.logEvent("canvas_toning");
        ActivityDiyLayoutBinding activityDiyLayoutBinding = this.binding;
        // A null tool never reaches the switch, because the check above already throws.
        switch (toolFunction) {
            case Finger:
                ImageView imageView = activityDiyLayoutBinding.diyTools.diyPaint;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "diyPaint");
                diyActivity.selectToolView(imageView);
                return;
            case Bucket:
                ImageView imageView2 = activityDiyLayoutBinding.diyTools.diyBucket;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "diyBucket");
                diyActivity.selectToolView(imageView2);
                return;
            case Eraser:
                ImageView imageView3 = activityDiyLayoutBinding.diyTools.diyErase;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "diyErase");
                diyActivity.selectToolView(imageView3);
                return;
            // Any tool other than these three only gets the panel hidden and the event logged, and
            // the current selection stays as it was.
            default:
                return;
        }
    }
}

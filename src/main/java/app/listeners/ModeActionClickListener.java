/*
 * Dispatches a click to one of several actions by an integer kind and casts the stored target to
 * the type each kind needs. The actions cover a package detail click, closing a Facebook SSO
 * dialog, opening the editor for the current jigsaw preview page, sharing from a color share
 * fragment and a back action on the color screen. The adapter constructor fixes the kind at 2,
 * while the general constructor accepts any kind with a matching target.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.login.FBLoginSSONoAppDialog;
import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.databinding.JigsawArtworkPreviewDialogLayoutBinding;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.fragment.ColorShareThreeFragment;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.view.CoverFlowViewPager;

import app.artwork.JigsawPreviewDialog;

public final class ModeActionClickListener implements View.OnClickListener {
    public final int actionKind;
    public final Object target;
    public ModeActionClickListener(RecyclerJigsawActivityAdapter recyclerJigsawActivityAdapter, String str, BaseViewHolder baseViewHolder) {
        this.actionKind = 2;
        this.target = recyclerJigsawActivityAdapter;
    }
    @Override
    public final void onClick(View view) {
        switch (actionKind) {
            case 0:
                PackageDetailActivity packageDetailActivity = (PackageDetailActivity)target;
                int pageSource = PackageDetailActivity.pageSource;
                packageDetailActivity.handleClick(false);
                return;
            case 1:
                FBLoginSSONoAppDialog fBLoginSSONoAppDialog = (FBLoginSSONoAppDialog)target;
                // checkNotNullParameter throws a NullPointerException for a null target before
                // dismiss is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fBLoginSSONoAppDialog, "");
                fBLoginSSONoAppDialog.dismiss();
                return;
            case 2:
                ((RecyclerJigsawActivityAdapter)target).getClass();
                return;
            case 3:
                JigsawPreviewDialog previewDialog = (JigsawPreviewDialog)target;
                JigsawArtworkPreviewDialogLayoutBinding previewBinding = previewDialog.binding;
                // Page 0 is excluded and the view must be selected. For example, currentPage 2
                // with three page views opens pagePaths entry 2, while currentPage 3 is rejected
                // by the size check below.
                if (previewBinding != null && view.isSelected() && previewDialog.currentPage > 0) {
                    CoverFlowViewPager coverFlowViewPager = previewBinding.coverFlowViewPager;
                    // The bounds check uses pageViews but the path comes from pagePaths, so both
                    // lists are expected to share the same indices.
                    if (previewDialog.currentPage < coverFlowViewPager.pageViews.size() && ((View) coverFlowViewPager.pageViews.get(previewDialog.currentPage)) != null) {
                        previewDialog.openEditor((String)previewDialog.pagePaths.get(previewDialog.currentPage));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ColorShareThreeFragment colorShareThreeFragment = (ColorShareThreeFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorShareThreeFragment, "");
                NewColorMultiShareActivity shareActivity = colorShareThreeFragment.getShareActivity();
                // When getShareActivity returns null, the click has no effect.
                if (shareActivity != null) {
                    shareActivity.shareToMore();
                }
                return;
            // Any kind other than 0 to 4 ends up here, so the target must then be a
            // NewColorActivity.
            default:
                NewColorActivity newColorActivity = (NewColorActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newColorActivity, "");
                newColorActivity.handleBackAction();
                return;
        }
    }
    /**
     * General constructor; the kind and the target's type must match one of the cases in onClick.
     */
    public ModeActionClickListener(Object target, int actionKind) {
        this.actionKind = actionKind;
        this.target = target;
    }
}

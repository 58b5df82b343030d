/*
 * Dispatches clicks on one listener class by kind. Kind 0 finishes a MoreDetailActivity, kind 1
 * switches a PreActivity crop view to free cropping, and any other kind prepares the current share
 * in a DiyShareTwoFragment's activity. The target is cast per case, so each kind must be built
 * with the matching object.
 */
package app.listeners;

import android.view.View;

import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.fragment.DiyShareTwoFragment;
import com.melritor.ui.view.cutView.VnCropImageView;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MoreDetailActivity moreActivity = (MoreDetailActivity) obj;
                moreActivity.finish();
                return;
            case 1:
                PreActivity preActivity = (PreActivity) obj;
                int defaultZero = PreActivity.DEFAULT_ZERO;
                preActivity.getClass();
                // A tab that is already selected is left alone, so repeat taps do nothing.
                if (!view.isSelected()) {
                    // The other tabs are cleared before the free-crop tab is marked selected,
                    // which leaves a single selected tab.
                    preActivity.deselectTabs();
                    ((ActivityPreBinding) preActivity.viewModel).cropFree.setSelected(true);
                    ((ActivityPreBinding) preActivity.viewModel).cropImageView.setCropMode(VnCropImageView.CropMode.FREE);
                    // The jigsaw entry is hidden only when a DIY jigsaw can be created; INVISIBLE
                    // keeps its layout space.
                    if (DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw()) {
                        ((ActivityPreBinding) preActivity.viewModel).jigsawEntry.setVisibility(View.INVISIBLE);
                    }
                    preActivity.enabledFlag = Boolean.FALSE;
                    return;
                }
                return;
            default:
                DiyShareTwoFragment shareFragment = (DiyShareTwoFragment) obj;
                // Throws on a null fragment before reaching its activity.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareFragment, "");
                shareFragment.getDiyShareActivity().prepareCurrentShare();
                return;
        }
    }
}

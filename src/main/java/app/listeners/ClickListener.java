/*
 * One click listener class covers four buttons, chosen by type: closing the challenge month list,
 * dismissing a dialog on the daily bonus screen, closing the achievement screen, and choosing the
 * original-ratio tab on the crop preview screen. That last branch acts only when the clicked view
 * is not already selected, so tapping an active tab again does nothing. It switches the crop to
 * the image's own proportions, or to free cropping when no image is loaded.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.view.cutView.VnCropImageView;

public final class ClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own cases, and any other value takes the crop-tab branch.
     */
    public final int type;
    /**
     * Must be the object the chosen branch casts: an activity for 0, 2 and the default, or a
     * MaterialDialog for 1.
     */
    public final Object target;

    public ClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int defaultValue = ChallengeMonthListActivity.DEFAULT_VALUE;
                ((ChallengeMonthListActivity) this.target).finish();
                return;
            case 1:
                boolean isSpinning = DailyBonusActivity.isSpinning;
                ((MaterialDialog) this.target).dismiss();
                return;
            case 2:
                int initialIndex = NewAchieveActivity.INITIAL_INDEX;
                ((NewAchieveActivity) this.target).finish();
                return;
            default:
                int defaultZero = PreActivity.DEFAULT_ZERO;
                PreActivity preActivity = (PreActivity) this.target;
                preActivity.getClass();
                if (!view.isSelected()) {
                    // deselectTabs runs before the original-ratio tab is marked, so that mark is
                    // not cleared by it.
                    preActivity.deselectTabs();
                    ((ActivityPreBinding) preActivity.binding).originalRatio.setSelected(true);
                    // For example, an 800x600 bitmap gives setCustomRatio(800, 600), a 4:3 crop
                    // frame.
                    Bitmap imageBitmap = ((ActivityPreBinding) preActivity.binding).cropImageView.getImageBitmap();
                    // crop in the image's own aspect ratio when there is an image
                    if (imageBitmap != null) {
                        ((ActivityPreBinding) preActivity.binding).cropImageView.setCustomRatio(imageBitmap.getWidth(), imageBitmap.getHeight());
                    } else {
                        ((ActivityPreBinding) preActivity.binding).cropImageView.setCropMode(VnCropImageView.CropMode.FREE);
                    }
                    // The entry is set to INVISIBLE, which hides it but keeps its layout
                    // space.
                    if (DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw()) {
                        ((ActivityPreBinding) preActivity.binding).jigsawEntry.setVisibility(View.INVISIBLE);
                    }
                    // Every switch to the original ratio sets enabledFlag back to FALSE.
                    preActivity.enabledFlag = Boolean.FALSE;
                    return;
                }
                return;
        }
    }
}

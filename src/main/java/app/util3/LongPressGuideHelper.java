/*
 * Shows a full-screen guide dialog that lifts the first child out of a list item and places it at
 * the same window position inside the dialog, with a Lottie animation over it and an OK button.
 * The child is moved, not copied: RestoreViewOnDismiss puts it back into the item's view group
 * when the dialog is dismissed. The dialog is created before the position check, so the early
 * return leaves it built but never shown.
 */
package app.util3;

import com.no.color.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads2.MultiTaskHandler;
import app.common.DialogHelper;
import app.listeners.DailyBonusClick;
import app.resources.PremiumUtils;
import ui.touch.TouchScaleListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;

public final class LongPressGuideHelper {
    public static void showLongPressGuide(BaseViewHolder baseViewHolder, FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            MaterialDialog dialog = DialogHelper.createImmersiveDialog(fragmentActivity, R.layout.long_press_guide_layout, android.R.color.transparent);
            ViewGroup viewGroup = (ViewGroup) baseViewHolder.itemView;
            View childAt = viewGroup.getChildAt(0);
            int[] location = new int[2];
            childAt.getLocationInWindow(location);
            // A child at window x of 0 ends the method before anything is moved.
            if (location[0] == 0.0f) {
                return;
            }
            // A view can have only one parent, so it must leave the row before
            // frameLayout.addView, which would otherwise throw IllegalStateException.
            viewGroup.removeView(childAt);
            View customView = dialog.getCustomView();
            if (customView == null) {
                return;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) customView.findViewById(R.id.long_press_container);
            // The outer container is stretched to the full screen size in pixels so the dialog's
            // coordinates line up with window coordinates.
            constraintLayout.getLayoutParams().width = MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").widthPixels;
            constraintLayout.getLayoutParams().height = MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").heightPixels;
            FrameLayout frameLayout = (FrameLayout) customView.findViewById(R.id.long_press_artwork_container);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.width = childAt.getMeasuredWidth();
            layoutParams.height = childAt.getMeasuredHeight();
            // Lifts the copy by a fifth of the row height: a child at y 800 in a 500 px row gets a
            // top margin of 700.
            layoutParams.topMargin = (int) (location[1] - (viewGroup.getMeasuredHeight() * 0.2f));
            layoutParams.leftMargin = location[0];
            LottieAnimationView lottieAnimationView = (LottieAnimationView) customView.findViewById(R.id.long_press_guide_animation);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) lottieAnimationView.getLayoutParams();
            // Places the animation a third of the way into the child: for a 300 x 300 child at
            // (120, 700) it lands at (220, 800).
            layoutParams2.topMargin = layoutParams.topMargin + (childAt.getHeight() / 3);
            layoutParams2.leftMargin = layoutParams.leftMargin + (childAt.getWidth() / 3);
            lottieAnimationView.setLayoutParams(layoutParams2);
            frameLayout.setLayoutParams(layoutParams);
            frameLayout.addView(childAt);
            View okButton = customView.findViewById(R.id.long_press_guide_ok);
            okButton.setOnClickListener(new DailyBonusClick(dialog, 1));
            okButton.setOnTouchListener(new TouchScaleListener(0.96f));
            // Returns the child to its row and stops the animation however the dialog is closed.
            dialog.setOnDismissListener(new RestoreViewOnDismiss(lottieAnimationView, childAt, viewGroup));
            dialog.show();
        }
    }
}

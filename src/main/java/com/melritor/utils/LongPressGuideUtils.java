/*
 * Shows a full-screen transparent dialog that teaches the long-press gesture on one list item. It
 * lifts the first child view out of the item's ViewGroup and places it in the dialog at the same
 * window position, so the artwork seems to stay where it was. It then positions a Lottie animation
 * over that artwork. The child's location must be read before it is detached. The dismiss listener
 * puts the same view instance back into the item, so each show is paired with one restore.
 */
package com.melritor.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.common.AnalyticsManager2;
import com.gardebex.ad_common.utils.DialogUtils;
import com.obdatra.app.lib.listener.OnTouchScaleListener;

public class LongPressGuideUtils {

    /**
     * The item view must be a ViewGroup with at least one child. The method returns without
     * showing anything when the activity is null or when the child's window x is 0.
     */
    public static void showLongPressGuide(BaseViewHolder baseViewHolder, Activity activity) {
        if(activity == null) {
            return;
        }
        MaterialDialog materialDialog = DialogUtils.getFullScreenMaterialDialog(activity, R.layout.long_press_guide_layout, android.R.color.transparent);
        ViewGroup viewGroup = (ViewGroup)baseViewHolder.itemView;
        View view = viewGroup.getChildAt(0);
        int[] arrayOfLocation = new int[2];
        // The location is read while the view is still attached to the item; after removeView it
        // would no longer reflect the item's place on screen.
        view.getLocationInWindow(arrayOfLocation);
        if(arrayOfLocation[0] == 0f) {
            return ;
        }
        // A view can have only one parent, so it is detached here before the dialog's frame adopts
        // it further down.
        viewGroup.removeView(view);
        View customView = materialDialog.getCustomView();
        if (customView == null) {
            return;
        }
        ConstraintLayout layout = customView.findViewById(R.id.long_press_container);
        layout.getLayoutParams().width = UiUtils.INSTANCE.getScreenWidth(MyApp.getContext());
        layout.getLayoutParams().height = UiUtils.INSTANCE.getScreenHeight(MyApp.getContext());
        FrameLayout frameLayout = customView.findViewById(R.id.long_press_artwork_container);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams)frameLayout.getLayoutParams();
        marginLayoutParams.width = view.getMeasuredWidth();
        marginLayoutParams.height = view.getMeasuredHeight();
        // The top offset is the child's window y minus 20% of the item's measured height. For
        // example, y 600 and item height 500 give a top margin of 500.
        marginLayoutParams.topMargin = (int)(arrayOfLocation[1] - viewGroup.getMeasuredHeight() * 0.2F);
        marginLayoutParams.leftMargin = arrayOfLocation[0];


        LottieAnimationView lottieAnimationView = customView.findViewById(R.id.long_press_guide_animation);
        final ViewGroup.MarginLayoutParams marginLayoutParams22 = (ConstraintLayout.LayoutParams)lottieAnimationView.getLayoutParams();
        // The animation starts one third of the way into the artwork. With a top margin of 500 and
        // a view height of 300, its top margin is 600, and the left margin follows the same rule.
        marginLayoutParams22.topMargin = marginLayoutParams.topMargin + view.getHeight() / 3;
        marginLayoutParams22.leftMargin = marginLayoutParams.leftMargin + view.getWidth() / 3;
        lottieAnimationView.setLayoutParams(marginLayoutParams22);


        frameLayout.setLayoutParams(marginLayoutParams);
        frameLayout.addView(view);
        View ok = customView.findViewById(R.id.long_press_guide_ok);

        ok.setOnClickListener((v)-> {
            AnalyticsManager2.Like_OK_();
            materialDialog.dismiss();
        });

        ok.setOnTouchListener(new OnTouchScaleListener(0.96f));

        // On dismiss, the view is detached from the dialog's frame and appended to the item's
        // ViewGroup as its last child.
        materialDialog.setOnDismissListener((dialog) -> {
            lottieAnimationView.cancelAnimation();
            if(view.getParent() != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup)view.getParent()).removeView(view);
            }
            viewGroup.addView(view);
        });

        materialDialog.show();
    }

}

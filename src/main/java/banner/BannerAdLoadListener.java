/*
 * Receives a loaded banner and moves its view into the holder's adContainer, sized to fill it.
 */
package banner;

import com.no.color.R;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads2.AdContainer;

public final class BannerAdLoadListener {
    public final BannerAdHolder holder;

    public BannerAdLoadListener(BannerAdHolder aholder) {
        holder = aholder;
    }

    /**
     * The ad view is first detached from any current parent, because addView throws for a view
     * that already has one.
     */
    public final void onAdLoaded(AdContainer adContainer) {
        ViewGroup viewGroup = null;
        ViewParent parent = (adContainer.container != null) ? adContainer.container.getParent() : null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(adContainer.container);
        }
        // PARENT_ID on all four edges pins the view to the container.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // Width and height are MATCH_PARENT as well, so the ad covers the whole container.
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        View adView = adContainer.container;
        // A null container skips placement. Otherwise the view gets the resource background, and
        // adContainer is cleared so this ad is its only child.
        if (adView != null) {
            adView.setBackgroundResource(R.color.feed_back_font_bg_color);
            BannerAdHolder viewHolder = holder;
            viewHolder.getBinding().adContainer.removeAllViews();
            viewHolder.getBinding().adContainer.addView(adView, layoutParams);
        }
    }
}

/*
 * Moves the create screen's title down as the app bar collapses. On each offset change it sets the
 * title's top margin in proportion to how far the header has scrolled, multiplied by the scale
 * given at construction.
 */
package app.listeners3;

import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentCreateLayoutBinding;
import com.melritor.ui.fragment.CreateFragment;

public final class CreateOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CreateFragment fragment;
    public final float scale;

    public CreateOffsetListener(CreateFragment fragment, float scale) {
        this.fragment = fragment;
        this.scale = scale;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        BaseVbFragment fragment = this.fragment;
        int measuredHeight = ((FragmentCreateLayoutBinding) fragment.mBinding).headerLayout.getMeasuredHeight();
        // Skips an unmeasured header, the fully expanded state, and offsets whose size reaches the
        // header height, so the margin keeps its last value there.
        if (measuredHeight != 0 && verticalOffset != 0 && Math.abs(verticalOffset) < measuredHeight) {
            // The last handled offset is kept as a tag to skip repeated layout updates
            Object tag = ((FragmentCreateLayoutBinding) fragment.mBinding).appBarLayout.getTag();
            // A null tag or a different Integer lets the update through. A tag of any other type
            // blocks every update.
            if (tag == null || tag instanceof Integer && ((Integer) tag).intValue() != verticalOffset) {
                ((FragmentCreateLayoutBinding) fragment.mBinding).appBarLayout.setTag(Integer.valueOf(verticalOffset));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((FragmentCreateLayoutBinding) fragment.mBinding).titleLayout
                        .getLayoutParams();
                // Example: offset -60, header height 120 and scale 40 give 60 * 40 / 120 = 20
                // pixels. The float result is truncated toward zero.
                layoutParams.topMargin = (int) (Math.abs(verticalOffset) * scale / measuredHeight);
                ((FragmentCreateLayoutBinding) fragment.mBinding).titleLayout.setLayoutParams(layoutParams);
            }
        }
    }
}

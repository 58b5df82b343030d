/*
 * Moves the name layout on the mine screen down as the app bar scrolls. Each offset change becomes
 * a top margin proportional to the scrolled distance relative to the measured height of the head
 * container, and the new layout params are set on the name layout.
 */
package app.listeners3;

import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentMineBinding;
import com.melritor.ui.fragment.MineFragment;

public final class MineAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final MineFragment fragment;
   /**
    * The top margin the name layout approaches as the scrolled distance nears the head height.
    */
   public final float marginScale;

   public MineAppBarOffsetListener(MineFragment fragment, float marginScale) {
      this.fragment = fragment;
      this.marginScale = marginScale;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      BaseVbFragment fragment = this.fragment;
      int measuredHeight = ((FragmentMineBinding) fragment.binding).headLayout.headContainer.getMeasuredHeight();
      // Skips an unmeasured head (height 0), the resting bar (offset 0) and offsets at or beyond
      // the head height. The height check also rules out division by zero below.
      if (measuredHeight != 0 && offset != 0 && Math.abs(offset) < measuredHeight) {
         // The last handled offset is kept as a tag to skip repeated updates
         Object tag = ((FragmentMineBinding) fragment.binding).appBarLayout.getTag();
         if (tag == null || tag instanceof Integer && ((Integer) tag).intValue() != offset) {
            ((FragmentMineBinding) fragment.binding).appBarLayout.setTag(Integer.valueOf(offset));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((FragmentMineBinding) fragment.binding).nameLayout
                  .getLayoutParams();
            // For example, offset -150 with a head height of 300 and a scale of 40 gives 150 * 40
            // / 300 = 20 pixels of top margin.
            layoutParams.topMargin = (int) (Math.abs(offset) * this.marginScale / measuredHeight);
            ((FragmentMineBinding) fragment.binding).nameLayout.setLayoutParams(layoutParams);
         }
      }
   }
}

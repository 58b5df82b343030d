/*
 * Shifts the name layout on the old mine screen as the app bar scrolls. The absolute offset is
 * compared with the head container's measured height, and that ratio times marginScale becomes the
 * name layout's new top margin.
 */
package app.listeners3;

import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentMineOldBinding;
import com.melritor.ui.fragment.MineOldFragment;

public final class MineOldAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final MineOldFragment fragment;
   /**
    * Top margin, in pixels, reached as the absolute offset approaches the head height.
    */
   public final float marginScale;

   public MineOldAppBarOffsetListener(MineOldFragment fragment, float marginScale) {
      this.fragment = fragment;
      this.marginScale = marginScale;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      BaseVbFragment fragment = this.fragment;
      int measuredHeight = ((FragmentMineOldBinding) fragment.binding).headLayout.headContainer.getMeasuredHeight();
      // Does nothing before the head is measured, at offset 0, or once the scroll reaches the full
      // head height, and never divides by zero.
      if (measuredHeight != 0 && offset != 0 && Math.abs(offset) < measuredHeight) {
         // The last handled offset is kept as a tag to skip repeated updates
         Object tag = ((FragmentMineOldBinding) fragment.binding).appBarLayout.getTag();
         // A tag that is set but is not an Integer blocks every update, because neither condition
         // then holds.
         if (tag == null || tag instanceof Integer && ((Integer) tag).intValue() != offset) {
            ((FragmentMineOldBinding) fragment.binding).appBarLayout.setTag(Integer.valueOf(offset));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((FragmentMineOldBinding) fragment.binding).nameLayout
                  .getLayoutParams();
            // For example, offset -60, head height 240 and scale 32 give 60 * 32 / 240 = 8.
            layoutParams.topMargin = (int) (Math.abs(offset) * this.marginScale / measuredHeight);
            ((FragmentMineOldBinding) fragment.binding).nameLayout.setLayoutParams(layoutParams);
         }
      }
   }
}

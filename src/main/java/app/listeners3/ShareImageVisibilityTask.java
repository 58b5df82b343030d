/*
 * A Runnable that shows or hides the watermark image on the first share screen, using the flag
 * given at construction.
 */
package app.listeners3;

import android.widget.ImageView;
import android.view.View;

import com.melritor.databinding.FragmentColorShareOneBinding;

public final class ShareImageVisibilityTask implements Runnable {
   /**
    * True selects VISIBLE and false INVISIBLE. The value is fixed when the task is built, so a
    * task posted for later applies the state chosen at that moment.
    */
   public final boolean visible;
   public final FragmentColorShareOneBinding binding;

   public ShareImageVisibilityTask(boolean visible, FragmentColorShareOneBinding binding) {
      this.visible = visible;
      this.binding = binding;
   }

   @Override
   public final void run() {
      ImageView image = this.binding.ivCnWaterMark;
      if (this.visible) {
         // INVISIBLE hides the tip but keeps its layout space.
         image.setVisibility(View.VISIBLE);
      } else {
         image.setVisibility(View.INVISIBLE);
      }
   }
}

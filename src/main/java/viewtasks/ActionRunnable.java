/*
 * run() performs one of eight actions on a single captured object, picked by $r8$classId. Each
 * case casts the object to the type it expects, so a class id paired with the wrong object throws
 * ClassCastException.
 */
package viewtasks;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.applovin.impl.b4_2;
import com.applovin.impl.e0_2;
import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.melritor.ui.gl.ShareGlSceneView;

import app.cache.Cancelable;

public final class ActionRunnable implements Runnable {
   // Selects which action run() performs on the captured object.
   public final int $r8$classId;
   /**
    * The object the selected action receives; its runtime type must match the case that
    * $r8$classId picks.
    */
   public final Object f$0;

   public ActionRunnable(Object target, int classId) {
      this.$r8$classId = classId;
      this.f$0 = target;
   }

   @Override
   public final void run() {
      switch(this.$r8$classId) {
      case 0:
         Fragment.y((Fragment)this.f$0);
         return;
      case 1:
         b4_2.u((b4_2)this.f$0);
         return;
      case 2:
         e0_2.j((e0_2)this.f$0);
         return;
      case 3:
         ((com.applovin.impl.a_2)this.f$0).b();
         return;
      case 4:
         com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2)this.f$0);
         return;
      case 5:
         ((Cancelable)this.f$0).cancel();
         return;
      case 6:
         BaseDiyShareMultiFragment fragment = (BaseDiyShareMultiFragment)this.f$0;
         ImageView imageView = fragment.getImageView();
         if (imageView != null) {
            // 4 is View.INVISIBLE, which hides the image but keeps its layout space; a null image
            // view is skipped.
            imageView.setVisibility(4);
         }
         return;
      // Every classId other than 0 to 6 ends here and refreshes the scene view.
      default:
         ShareGlSceneView.refreshScene((ShareGlSceneView)this.f$0);
      }
   }
}

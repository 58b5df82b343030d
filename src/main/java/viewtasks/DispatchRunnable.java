/*
 * Holds up to three captured arguments and, when run, makes one of four calls chosen by
 * $r8$classId. Each case casts f$0, f$1 and f$2 to its own types, so the constructor's argument
 * order must match the case chosen.
 */
package viewtasks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.applovin.impl.b1_2;
import com.applovin.impl.l2;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchRunnable implements Runnable {
   // Selects which of the captured callbacks run() performs.
   public final int $r8$classId;
   public final Object f$0;
   public final Object f$1;
   public final Object f$2;

   /**
    * Arguments go into f$0, f$1 and f$2 in order. Case 0 expects an ArrayList, an Operation and a
    * DefaultSpecialEffectsController; case 1 expects a b1_2, a List and a CustomTabsSession.
    */
   public DispatchRunnable(Object first, Object second, Object third, int classId) {
      this.$r8$classId = classId;
      this.f$0 = first;
      this.f$1 = second;
      this.f$2 = third;
   }

   @Override
   public final void run() {
      switch(this.$r8$classId) {
      case 0: {
         SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation)this.f$1;
         DefaultSpecialEffectsController.c((ArrayList)this.f$0, operation, (DefaultSpecialEffectsController)this.f$2);
         return;
      }
      case 1: {
         List list = (List)this.f$1;
         CustomTabsSession session = (CustomTabsSession)this.f$2;
         b1_2.b((b1_2)this.f$0, list, session);
         return;
      }
      case 2: {
         AppLovinAdRewardListener listener = (AppLovinAdRewardListener)this.f$0;
         AppLovinAd ad = (AppLovinAd)this.f$1;
         Map response = (Map)this.f$2;
         l2.z(listener, ad, response);
         return;
      }
      // Every classId other than 0 to 2 lands here, and the fields are read as an SDK object, a
      // Bitmap and an ImageView for ImageViewUtils.f.
      default: {
         j_2 sdk = (j_2)this.f$0;
         Bitmap bitmap = (Bitmap)this.f$1;
         ImageView imageView = (ImageView)this.f$2;
         ImageViewUtils.f(sdk, bitmap, imageView);
         return;
      }
      }
   }
}

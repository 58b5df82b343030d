/*
 * Defers one of seven two-argument calls: the caller supplies a mode and two objects, and run()
 * casts both to the types that mode expects before invoking the matching static method. No typed
 * constructor exists here, so nothing ties a mode to its argument types until run() executes. A
 * mismatch surfaces as a ClassCastException on whichever thread runs the task.
 */
package app.async.task;

import android.webkit.WebView;

import com.applovin.impl.e8;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.y5_2;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Xb;
import com.inmobi.media.g8;
import com.inmobi.media.rc_2;
import com.melritor.dao.data.CommonDataBase;

import java.util.List;

public final class MultiArgRunnable implements Runnable {
   public final Object arg1;
   public final Object arg2;
   public final int mode;

   /**
    * Modes 0 to 5 have their own branches; every other value, including negatives, falls to the
    * default branch.
    */
   public MultiArgRunnable(int mode, Object arg1, Object arg2) {
      this.mode = mode;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
public final void run() {
      switch (this.mode) {
         case 0:
            // Raw List cast: element types are not checked here.
            CommonDataBase.callUpdateTaskPic((CommonDataBase)this.arg1, (List)this.arg2);
            break;
         case 1:
            e8.d((WebView)this.arg1, (String)this.arg2);
            break;
         case 2:
            l2.n((AppLovinNativeAdEventListener)this.arg1, (AppLovinNativeAd)this.arg2);
            break;
         case 3:
            y5_2.e((y5_2)this.arg1, (MaxErrorImpl)this.arg2);
            break;
         case 4:
            AppLovinAdServiceImpl_2.f((AppLovinAdLoadListener)this.arg1, (com.applovin.impl.sdk.ad.b_2)this.arg2);
            break;
         case 5:
            g8.z((g8)this.arg1, (AdMetaInfo)this.arg2);
            break;
         default:
            rc_2.a((rc_2)this.arg1, (Xb)this.arg2);
      }
   }
}

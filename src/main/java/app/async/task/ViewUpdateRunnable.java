/*
 * Eight deferred calls picked by kind, each casting target and arg back to the pair its caller
 * stored. They are: DataBaseManager.handleValue with a string; d7_2.c with a Context and URL; a
 * product-type event for a w_2.d listener inside the crash shield; b_2.e with an
 * AppLovinNativeAdImpl; ImageViewUtils.g with a Uri and an ImageView; NativeAd$b.c with a
 * VungleError; D1.z with AdMetaInfo; and, for any other kind, rc_2.b with click parameters.
 */
package app.async.task;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.d7_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1;
import com.inmobi.media.rc_2;
import com.melritor.dao.data.DataBaseManager;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

import java.util.Map;

import app.tasks3.InAppPurchaseUtils;

import un.VungleError;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ViewUpdateRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DataBaseManager.handleValue((DataBaseManager) this.target, (String) this.arg);
                return;
            }
            case 1: {
                Context context = (Context) this.target;
                String url = (String) this.arg;
                d7_2.c(context, url);
                return;
            }
            case 2: {
                // The whole case is skipped while the crash shield has w_2 flagged.
                l9.w_2.d listener = (l9.w_2.d) target;
                InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) arg;
                if (CrashShieldHandler.isObjectCrashing(l9.w_2.class)) {
                    return;
                }
                try {
                    // A null product type throws here. That, and any failure from the listener,
                    // goes to handleThrowable instead of propagating out of run.
                    Intrinsics.checkNotNullParameter(productType, "$productType");
                    l9.w_2.c productEvent = new l9.w_2.c(productType);
                    listener.a(productEvent);
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, l9.w_2.class);
                    return;
                }
            }
            case 3: {
                com.applovin.impl.sdk.nativeAd.b_2 adLoader = (com.applovin.impl.sdk.nativeAd.b_2) this.target;
                AppLovinNativeAdImpl appLovinNativeAd = (AppLovinNativeAdImpl) this.arg;
                com.applovin.impl.sdk.nativeAd.b_2.e(adLoader, appLovinNativeAd);
                return;
            }
            case 4: {
                // The helper takes the Uri from target first and the ImageView from arg second.
                Uri loadedImageUri = (Uri) this.target;
                ImageView imageView = (ImageView) this.arg;
                ImageViewUtils.g(loadedImageUri, imageView);
                return;
            }
            case 5: {
                NativeAd nativeAd = (NativeAd) this.target;
                VungleError error = (VungleError) this.arg;
                NativeAd$b.c(nativeAd, error);
                return;
            }
            case 6: {
                D1 adUnit = (D1) this.target;
                AdMetaInfo adMetaInfo = (AdMetaInfo) this.arg;
                D1.z(adUnit, adMetaInfo);
                return;
            }
            // Every kind above 6 lands here, so an unrecognized kind is run as a click call.
            default: {
                rc_2 clickHandler = (rc_2) this.target;
                Map clickParameters = (Map) this.arg;
                rc_2.b(clickHandler, clickParameters);
                return;
            }
        }
    }
}

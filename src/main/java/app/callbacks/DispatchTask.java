/*
 * Bundles three untyped objects and a mode so that work can run later. run() casts the objects
 * according to mode. Mode 0 forwards an AppLovin ad-view listener, ad and view. Mode 1 starts a
 * subscription product query through a billing client wrapper, guarded by CrashShieldHandler. Any
 * other mode installs a consent callback on an AdsManager and may request consent. Each mode
 * expects its objects in a fixed order, and a wrong type shows up only as a ClassCastException
 * inside run().
 */
package app.callbacks;

import android.content.Context;

import adconfig.AdSwitch;
import app.consent.AdsManager;
import app.flow.DiyColorListener;
import app.listeners.ConsentListener;
import com.obdatra.app.lib.util.LocationCheckHelper;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.telbelix.vick.base.BaseApplication;

import app.tasks3.InAppPurchaseUtils;
import app.tasks3.j_2;
import app.tasks3.l_2;
import app.tasks3.m_2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppLovinAd appLovinAd = (AppLovinAd) this.second;
                AppLovinAdView appLovinAdView = (AppLovinAdView) this.third;
                l2.x((AppLovinAdViewEventListener) this.first, appLovinAd, appLovinAdView);
                return;
            case 1:
                Ref.ObjectRef ref$ObjectRef = (Ref.ObjectRef) this.first;
                InAppPurchaseUtils.BillingClientVersion billingClientVersion = (InAppPurchaseUtils.BillingClientVersion) this.second;
                Context context = (Context) this.third;
                // When CrashShieldHandler.isObjectCrashing returns true for l_2, the whole block is skipped.
                if (!CrashShieldHandler.isObjectCrashing(l_2.class)) {
                    // Any Throwable from this block goes to CrashShieldHandler.handleThrowable with l_2.class and is not
                    // rethrown from run().
                    try {
                        // These throw if any captured value is null, and that throw lands in the
                        // catch below instead of leaving run().
                        Intrinsics.checkNotNullParameter(ref$ObjectRef, "$billingClientWrapper");
                        Intrinsics.checkNotNullParameter(billingClientVersion, "$billingClientVersion");
                        Intrinsics.checkNotNullParameter(context, "$context");
                        // The wrapper is read from ref.element at this moment, not at
                        // construction, so a later assignment to the ref is seen here. The j_2
                        // callback gets the same ref, version and context.
                        l_2.a.e((m_2) ref$ObjectRef.element, InAppPurchaseUtils.IAPProductType.SUBS, new j_2(ref$ObjectRef, billingClientVersion, context, 0));
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, l_2.class);
                    }
                }
                return;
            default:
                AdsManager adsManager = (AdsManager) this.first;
                // getClass() only forces a null check, so a null manager throws
                // NullPointerException before anything is assigned.
                adsManager.getClass();
                // The new listener, wrapping the third object, is stored on the manager before the
                // config check. It replaces the old callback even when no consent request follows.
                ConsentListener consentListener = adsManager.callback = new ConsentListener((DiyColorListener) this.third);
                // With no config, consent is never requested.
                if (adsManager.getConfig() != null) {
                    adsManager.getConfig().getClass();
                    boolean countryCheckEnabled = ((AdSwitch) adsManager.getConfig()).countryCheckEnabled;
                    BaseApplication baseApplication = (BaseApplication) this.second;
                    // The country is only checked when the switch asks for it
                    if (!countryCheckEnabled || !LocationCheckHelper.isEEACurrent(baseApplication)) {
                        adsManager.requestConsent(baseApplication, null, consentListener);
                    }
                }
                return;
        }
    }
}

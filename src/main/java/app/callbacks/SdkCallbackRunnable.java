/*
 * Dispatches one of eight deferred calls selected by an integer type, casting its two untyped
 * arguments per case. Most cases forward to static helpers in the AppLovin and InMobi libraries, a
 * dispatch queue, or a crop view. The default case publishes a Facebook mobile-install activity
 * for the given string. It reads ping state from a private preferences file, builds Graph API
 * parameters, posts them to "<string>/activities", and records a timestamp only after the post
 * succeeds.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DispatchQueue;

import app.listeners.DelegatingCallbackHandler;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.inmobi.media.D5;
import com.inmobi.media.rc_2;
import com.melritor.ui.view.cutView.VnCropImageView;

import java.util.Arrays;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import com.facebook.appevents.internal.AppEventsLoggerUtility;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.FacebookException;
import com.facebook.LoggingBehavior;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class SdkCallbackRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public SdkCallbackRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                l2.e((AppLovinAdDisplayListener) this.first, (AppLovinAd) this.second);
                return;
            case 1:
                l2.I((AppLovinBidTokenCollectionListener) this.first, (String) this.second);
                return;
            case 2:
                ((DispatchQueue) this.first).dispatchAndEnqueue(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (Runnable) this.second);
                return;
            case 3:
                com.applovin.impl.mediation.g_2.r((com.applovin.impl.mediation.g_2) this.first, (Activity) this.second);
                return;
            case 4:
                D5.c((D5) this.first, (String) this.second);
                return;
            case 5:
                rc_2.a((rc_2) this.first, (String) this.second);
                return;
            case 6:
                VnCropImageView.dispatchToHandler((VnCropImageView) this.first, (DelegatingCallbackHandler) this.second);
                return;
            default:
                // The default branch expects a Context, plus a string that forms both the
                // preference key and the Graph path.
                Context context = (Context) this.first;
                String str = (String) this.second;
                com.facebook.c cVar = com.facebook.c.a;
                cVar.getClass();
                // The branch runs only when CrashShieldHandler.isObjectCrashing(cVar) is false. Any Throwable from it is
                // passed to CrashShieldHandler.handleThrowable with cVar instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(cVar)) {
                    try {
                        try {
                            com.facebook.internal.AttributionIdentifiers identifiers = com.facebook.internal.AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                            // The ping key is the string plus "ping"; for example, "123" gives
                            // "123ping". A stored 0 means no successful publish yet.
                            String concat = str.concat("ping");
                            long lastPing = sharedPreferences.getLong(concat, 0);
                            JSONObject publishParams;
                            try {
                                // A JSON failure while building the parameters becomes a
                                // FacebookException, which the inner catch below absorbs.
                                publishParams = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT, identifiers, AppEventsLogger.Companion.getAnonymousAppDeviceGUID(context), com.facebook.FacebookSdk.getLimitEventAndDataUsage(context), context);
                            } catch (JSONException e3) {
                                throw new FacebookException("An error occurred while publishing install.", (Throwable) e3);
                            }
                            ScheduledThreadPoolExecutor executor = com.facebook.appevents.n_2.c_3;
                            String installReferrer = com.facebook.appevents.n_2.a_2.e();
                            // The install referrer is added only when one is known.
                            if (installReferrer != null) {
                                publishParams.put("install_referrer", installReferrer);
                            }
                            // For the string "123", the path becomes "123/activities".
                            String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{str}, 1));
                            com.facebook.c.v.getClass();
                            String graphTag = GraphRequest.TAG;
                            // A null access token is passed, and the request is built even when it
                            // will not be sent.
                            GraphRequest request = GraphRequest.Companion.newPostRequest(null, graphPath, publishParams, null);
                            // Short-circuit evaluation sends the request only when no earlier ping
                            // is stored. The timestamp is written only after a response without an
                            // error, so a failed publish is tried again on a later run.
                            if (lastPing == 0 && request.executeAndWait().getError() == null) {
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putLong(concat, System.currentTimeMillis());
                                // apply() writes the timestamp asynchronously.
                                edit.apply();
                                com.facebook.internal.Logger.Companion logger = com.facebook.internal.Logger.Companion;
                                LoggingBehavior loggingBehavior = LoggingBehavior.APP_EVENTS;
                                String str2 = com.facebook.c.b;
                                logger.log(loggingBehavior, str2, "MOBILE_APP_INSTALL has been logged");
                            }
                        } catch (Exception unused) {
                            // Ordinary exceptions, including the wrapped JSON failure, stop here
                            // and do not reach the crash shield; only Errors get through to the
                            // outer catch.
                            com.facebook.internal.b0_2 utility = com.facebook.internal.b0_2.a;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, cVar);
                    }
                }
                return;
        }
    }
}

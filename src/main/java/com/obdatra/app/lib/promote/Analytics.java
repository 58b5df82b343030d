/*
 * Routes app analytics events to Umeng, Firebase or both, chosen by the static sAnalyticsMode.
 * Every method is static and all state sits in static fields. initUM (or init) must run first: it
 * stores the application context that the context-free sendEvent overloads and logBundle need, and
 * without it those calls return silently. The many alias methods funnel into the two
 * sendEvent(Context, ...) overloads, which skip sending while sEnableDebug is set. The Firebase
 * instance is created lazily on first use and cached for later calls.
 */
package com.obdatra.app.lib.promote;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class Analytics {
    /**
     * When true, sendEvent and logBundle return without sending, but setUserProperty still sends.
     */
    public static boolean sEnableDebug = false;
    public static int MODE_ONLY_FIREBASE = 2;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static int MODE_BOTH_UMENG_FIREBASE = 3;
    /**
     * The default of 1 matches neither mode constant, so events go to Umeng only until a caller
     * sets 2 or 3.
     */
    public static int sAnalyticsMode = 1;
    /**
     * Set only by initUM; the context-free methods drop events while it is null.
     */
    public static Context aAppContext;

    /**
     * Stores the context before configuring Umeng so later context-free calls can send; the page
     * collection mode is applied only after UMConfigure.init.
     */
    public static void initUM(Context context, String appkey, String channel, int deviceType, String pushSecret, MobclickAgent.PageMode pageMode) {
        aAppContext = context;
        // In debug mode events go to a dummy app key instead of the real one
        if (sEnableDebug) {
            appkey = "0123456789012345679";
        }
        UMConfigure.init(context, appkey, channel, deviceType, pushSecret);
        MobclickAgent.setPageCollectionMode(pageMode);
    }

    public static void sendEvent(String eventId) {
        if (aAppContext != null) {
            sendEvent(aAppContext, eventId);
        }
    }

    public static void sendEvent(String eventId, String label) {
        if (aAppContext != null) {
            sendEvent(aAppContext, eventId, label);
        }
    }

    public static void sendEvent(Context context, String eventId) {
        if (sEnableDebug) {
            return;
        }
        // Any mode value other than 2 or 3, including the default 1, falls through to the
        // Umeng-only branch.
        if (sAnalyticsMode == MODE_ONLY_FIREBASE) {
            fbAnalytics(context, eventId);
        } else if (sAnalyticsMode == MODE_BOTH_UMENG_FIREBASE) {
            fbAnalytics(context, eventId);
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    public static void sendEvent(Context context, String eventId, String label) {
        if (sEnableDebug) {
            return;
        }
        // Routing matches the single-argument overload. For example, in mode 3, sendEvent(ctx,
        // "share", "menu") logs Firebase event "share" with bundle share="menu" and calls Umeng
        // onEvent("share", "menu").
        if (sAnalyticsMode == MODE_ONLY_FIREBASE) {
            fbAnalytics(context, eventId, label);
        } else if (sAnalyticsMode == MODE_BOTH_UMENG_FIREBASE) {
            fbAnalytics(context, eventId, label);
            MobclickAgent.onEvent(context, eventId, label);
        } else {
            MobclickAgent.onEvent(context, eventId, label);
        }
    }

    public static void fbAnalytics(Context context, String eventId) {
        // Lazy cache shared with the other fbAnalytics overload and with logBundle, built from the
        // application context rather than the caller's context.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        }
        // Without a label the Firebase event is logged with an empty parameter bundle.
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(eventId, bundle);
    }

    public static void fbAnalytics(Context context, String eventId, String label) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        }
        Bundle bundle = new Bundle();
        // The event id doubles as the parameter key, so the label travels as a single parameter
        // named after the event.
        bundle.putString(eventId, label);
        mFirebaseAnalytics.logEvent(eventId, bundle);
    }

    // The names below are the ones callers across the app use for the same two events: an event
    // alone, or an event with one value.
    public static void logEvent(String eventId) { sendEvent(eventId); }
    public static void logSimpleEvent(String eventId) { sendEvent(eventId); }
    public static void logSingleEvent(String eventId) { sendEvent(eventId); }
    public static void trackEvent(String eventId) { sendEvent(eventId); }
    public static void track(String eventId) { sendEvent(eventId); }
    public static void event(String eventId) { sendEvent(eventId); }

    public static void logEvent(String eventId, String value) { sendEvent(eventId, value); }
    public static void logEventWithValue(String eventId, String value) { sendEvent(eventId, value); }
    public static void logEventValue(String eventId, String value) { sendEvent(eventId, value); }
    public static void logEventWithParam(String eventId, String value) { sendEvent(eventId, value); }
    public static void logEventParam(String eventId, String value) { sendEvent(eventId, value); }
    public static void logEventWithSource(String eventId, String value) { sendEvent(eventId, value); }
    public static void onEvent(String eventId, String value) { sendEvent(eventId, value); }
    public static void eventWithValue(String eventId, String value) { sendEvent(eventId, value); }
    public static void sendEventWithValue(String eventId, String value) { sendEvent(eventId, value); }
    public static void trackEventWithValue(String eventId, String value) { sendEvent(eventId, value); }

    public static void logEventWithContext(Context context, String eventId, String value) {
        sendEvent(context, eventId, value);
    }

    public static void init(Context context, String appkey, String channel, MobclickAgent.PageMode pageMode) {
        // Fixes the device type to phone and passes no push secret.
        initUM(context, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null, pageMode);
    }

    /** Town events: the bundle carries town_name and town_action, sent to Firebase as one "town" event. */
    public static void logBundle(Bundle bundle) {
        // Both guards are repeated here because this path does not go through sendEvent.
        if (sEnableDebug || aAppContext == null) {
            return;
        }
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(aAppContext.getApplicationContext());
        }
        mFirebaseAnalytics.logEvent("town", bundle);
    }

    public static void logBundleEvent(Bundle bundle) { logBundle(bundle); }
    public static void logEvent(Bundle bundle) { logBundle(bundle); }

    public static void setUserProperty(String name, String value) {
        if (aAppContext == null) {
            return;
        }
        // Fetches the Firebase instance on each call instead of using the cached field, and is not
        // gated by sEnableDebug.
        FirebaseAnalytics.getInstance(aAppContext.getApplicationContext()).setUserProperty(name, value);
    }
}

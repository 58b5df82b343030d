// Stands in for com.facebook.c, the Facebook SDK's (obfuscated) FacebookSdk as the callers name it; the served 16.3.0
// holds it as com.facebook.FacebookSdk, which the static calls here use. The fields are the obfuscated ones the callers
// read.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;

public class c {
    public static c a;
    public static String b;
    public static String g;
    public static String h;
    public static Object v;

    /** The application context. */
    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    /** The Facebook application id. */
    public static String b() {
        return FacebookSdk.getApplicationId();
    }

    /** The SDK's background executor. */
    public static Executor c() {
        return FacebookSdk.getExecutor();
    }

    /** The app's signature hash. */
    public static String f(Context context) {
        return FacebookSdk.getApplicationSignature(context);
    }

    /** Starts the SDK. */
    @SuppressWarnings("deprecation")
    public static void j(Context context) {
        FacebookSdk.sdkInitialize(context);
    }
}

// Stands in for com.facebook.appevents.p, the Facebook SDK's (obfuscated) AppEventsLogger as the callers name it: a.b
// activates app-event logging through the served AppEventsLogger, and f is the string helper the callers use.
package com.facebook.appevents;

import android.app.Application;

public class p {
    public static final p a = new p();

    /** Turns on app-event logging for the application (applicationId null: the SDK's own). */
    public void b(Application application, String applicationId) {
        AppEventsLogger.activateApp(application, applicationId);
    }

    /** Appends the value, then the suffix, and gives the whole text. */
    public static String f(StringBuilder builder, String suffix, float value) {
        return builder.append(value).append(suffix).toString();
    }
}

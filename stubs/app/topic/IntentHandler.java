// Stands in for Firebase Messaging's obfuscated wakeful-intent finisher, as the merged lambda classes name it.
package app.topic;

import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public final class IntentHandler {
    /** Finishes a handled messaging intent: releases the wake lock it was started with, if any. */
    public static void handle(Intent intent) {
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}

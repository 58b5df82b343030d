/*
 * Copies the "isFromMineCoin" intent extra into the activity's fromMineCoin flag, defaulting to
 * false.
 */
package com.melritor.ui.activity;

import android.content.Intent;

public class NewPremiumActivityAutoBundle {
    public static void bindIntentData(NewPremiumActivity target, Intent intent) {
        intent.getBundleExtra("bundle");
        target.fromMineCoin = (intent.getBooleanExtra("isFromMineCoin", false));
    }
}

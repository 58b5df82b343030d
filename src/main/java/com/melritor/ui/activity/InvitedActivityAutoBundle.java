/*
 * Copies the intent's "isShowGuide" boolean into InvitedActivity.showGuide, defaulting to false;
 * the "bundle" extra is read and its result dropped.
 */
package com.melritor.ui.activity;

import android.content.Intent;

public class InvitedActivityAutoBundle {
    public static void bindIntentData(InvitedActivity activity, Intent intent) {
        intent.getBundleExtra("bundle");
        activity.showGuide = intent.getBooleanExtra("isShowGuide",false);
    }
}

/*
 * Copies the intent's "path" string extra into DiyFilterActivity.path; the "bundle" extra is read
 * and its result dropped.
 */
package com.melritor.ui.activity;

import android.content.Intent;

public class DiyFilterActivityAutoBundle {
    public static void bindIntentData(DiyFilterActivity activity, Intent intent) {
        intent.getBundleExtra("bundle");
        activity.path = intent.getStringExtra("path");
    }
}

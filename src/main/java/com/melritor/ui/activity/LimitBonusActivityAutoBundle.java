package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the limited bonus page with its background image path as the "contentBg" extra.
 */
public class LimitBonusActivityAutoBundle {
    public String contentBg;

    public LimitBonusActivityAutoBundle contentBg(String contentBg) {
        this.contentBg = contentBg;
        return this;
    }

    public void setContentBg(String contentBg) {
        this.contentBg = contentBg;
    }

    /**
     * Does nothing without an activity (a fragment that has left its screen passes null).
     */
    public void start(Activity activity) {
        if (activity == null) {
            return;
        }
        // Named by class name, as CommonAdUmManager opens the bonus page.
        Intent intent = new Intent().setClassName(activity, "com.melritor.ui.activity.LimitBonusActivity");
        intent.putExtra("contentBg", contentBg);
        activity.startActivity(intent);
    }

    public static void bindIntentData(LimitBonusActivity activity, Intent intent) {
        // Null when the intent carries no "contentBg" extra.
        activity.contentBg = intent.getStringExtra("contentBg");
    }
}

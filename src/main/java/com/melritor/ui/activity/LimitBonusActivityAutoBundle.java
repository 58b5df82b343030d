package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the limited bonus screen for a banner's content image; the path travels as the
 * "contentBg" extra.
 */
public class LimitBonusActivityAutoBundle {
    public String contentBg;

    public void setContentBg(String contentBg) {
        this.contentBg = contentBg;
    }

    public LimitBonusActivityAutoBundle contentBg(String contentBg) {
        this.contentBg = contentBg;
        return this;
    }

    public void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LimitBonusActivity.class);
        intent.putExtra("contentBg", contentBg);
        intent.putExtra("bundle", new Bundle());
        activity.startActivity(intent);
    }

    public static void bindIntentData(LimitBonusActivity activity, Intent intent) {
        intent.getBundleExtra("bundle");
        // Null when the intent carries no "contentBg" extra.
        activity.contentBg = intent.getStringExtra("contentBg");
    }
}

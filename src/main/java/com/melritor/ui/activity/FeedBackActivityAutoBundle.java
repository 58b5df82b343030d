package com.melritor.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the feedback screen. The one flag (callers name it fromUser, enabled, setExtraFlag or
 * clearTopStack) is the "showUsage" extra: true opens the usage page at once (feedback from the FAQ).
 */
public class FeedBackActivityAutoBundle {
    public boolean fromUser;
    public boolean enabled;

    public void setExtraFlag(boolean showUsage) {
        this.fromUser = showUsage;
    }

    public void clearTopStack(boolean showUsage) {
        this.fromUser = showUsage;
    }

    public void start(Context activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FeedBackActivity.class);
        intent.putExtra("showUsage", fromUser || enabled);
        activity.startActivity(intent);
    }

    public void launch(Context activity) {
        start(activity);
    }

    public void startActivity(Context activity) {
        start(activity);
    }

    public static void bindIntentData(FeedBackActivity activity, Intent intent) {
        activity.showUsage = intent.getBooleanExtra("showUsage", false);
    }
}

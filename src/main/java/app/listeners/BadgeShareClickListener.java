/*
 * Handles the share button on the badge detail screen: it logs a share event and then requests
 * camera permission, passing a BadgeShareImageTask as the callback that renders and shares the
 * badge card.
 */
package app.listeners;

import android.view.View;

import app.common.ColorShareDialogUtils;

import badge.Badge;

import com.melritor.ui.activity.AchieveBadgeDetailActivity;

import com.obdatra.app.lib.promote.Analytics;

public final class BadgeShareClickListener implements View.OnClickListener {

    public final AchieveBadgeDetailActivity activity;

    public final Badge badge;

    public final String shareText;

    public BadgeShareClickListener(AchieveBadgeDetailActivity achieveBadgeDetailActivity, Badge badge2, String shareText) {
        this.activity = achieveBadgeDetailActivity;
        this.badge = badge2;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(View view) {
        int index = AchieveBadgeDetailActivity.defaultIndex;
        AchieveBadgeDetailActivity achieveBadgeDetailActivity = this.activity;
        Analytics.logEvent("badge_detail_share");
        // The activity, badge and share text are passed unchanged to the task, which does all
        // rendering and sharing.
        ColorShareDialogUtils.requestCameraPermission(achieveBadgeDetailActivity, new BadgeShareImageTask(achieveBadgeDetailActivity, this.badge, this.shareText));
    }
}

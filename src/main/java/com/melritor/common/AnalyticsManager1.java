package com.melritor.common;

import com.obdatra.app.lib.promote.Analytics;

/**
 * The total of finished ad views: every ad that played to the end is counted under one event,
 * with the place it was watched for as the value.
 */
public final class AnalyticsManager1 {
    public static void ad_done_total(String place) {
        Analytics.logEvent("ad_done_total", place);
    }

    /** The premium screen opened from a picture's lock dialog. */
    public static void Premium_enter_pic() {
        Analytics.logEvent("Premium_enter", "pic");
    }
}

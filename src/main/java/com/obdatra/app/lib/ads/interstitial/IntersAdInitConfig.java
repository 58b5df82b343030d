/*
 * Interstitial configuration: primary and backup ad ids, the activities to ignore, a load timeout,
 * and the interval settings from the base class.
 */
package com.obdatra.app.lib.ads.interstitial;

import android.app.Activity;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseIntervalAdInitConfig;

import java.util.ArrayList;

public class IntersAdInitConfig extends BaseIntervalAdInitConfig {
    /**
     * The reference is final but the list can change, so callers add entries through the getter
     * instead of replacing the list.
     */
    public final ArrayList<Class<? extends Activity>> ignoredActivities = new ArrayList<>();

    public AdIds intersAdIds = null;

    public AdIds intersBackupAdIds = null;

    public long loadTimeoutMS = 1_000L;

    @Override
    public long getExpireTimeMS() {
        // Fixed at 50 minutes: 50 × 60 × 1,000 = 3,000,000 ms.
        return 50 * 60 * 1_000L;
    }

    public ArrayList<Class<? extends Activity>> getIgnoredActivities() {
        return ignoredActivities;
    }

    public AdIds getIntersAdIds() {
        return intersAdIds;
    }

    public AdIds getIntersBackupAdIds() {
        return intersBackupAdIds;
    }

    public IntersAdInitConfig setIntersAdIds(AdIds intersAdIds) {
        this.intersAdIds = intersAdIds;
        return this;
    }
}

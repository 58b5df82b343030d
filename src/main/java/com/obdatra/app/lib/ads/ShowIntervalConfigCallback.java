/*
 * Applies the ad show interval from Remote Config once a fetch succeeds: it reads the value under
 * the configured key, sets it on the builder and persists it. AdAdmobBuilder.fetchShowInterval
 * seeds the builder from that stored value on the next start; a failed fetch only logs.
 */
package com.obdatra.app.lib.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.util.AdLogger;
import com.obdatra.app.lib.util.PrefHelper;
import app.util.PrefsStore;
import com.obdatra.app.lib.util.StringUtil;

import promote.core.ConfigApplication;

public class ShowIntervalConfigCallback implements ConfigApplication.RemoteConfigCallback {
    public final AdAdmobBuilder admobBuilder;
    public final ConfigApplication application;

    public ShowIntervalConfigCallback(AdAdmobBuilder adAdmobBuilder, ConfigApplication configApplication) {
        this.admobBuilder = adAdmobBuilder;
        this.application = configApplication;
    }

    @Override
    public void fetchSuccess() {
        // 后台执行
        com.obdatra.app.lib.executor.TaskExecutor.getInstance().runOnBackground(() -> onShowIntervalFetched(application));
    }

    public final void onShowIntervalFetched(ConfigApplication configApplication) {
        String showInterval = admobBuilder.getBuilder().getIntervalFirebaseKey();
        // With no key configured, the interval keeps its stored or default value.
        if (!StringUtil.isNotEmpty(showInterval)) {
            return;
        }
        long show_interval_ms = FirebaseRemoteConfig.getInstance().getLong(showInterval);
        admobBuilder.getBuilder().setShowIntervalMS(show_interval_ms);
        // 在线获取到此值，需要覆盖之前在线或自定义的值
        PrefHelper.setLong(configApplication, admobBuilder.getBuilder().getIntervalFirebaseKey(), show_interval_ms);
    }

    @Override
    public void fetchFail() {
        // The current interval stays unchanged.
        AdLogger.debug(AdAdmobBuilder.getTag(admobBuilder),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

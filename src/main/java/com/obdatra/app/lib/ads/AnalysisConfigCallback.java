/*
 * Reacts to a Remote Config fetch by updating the ad statistics sampling percentage and persisting
 * it under the key that AdAdmobBuilder.decideStatistics reads. It then re-applies the decision
 * using the same stored per-device draw. The result is written into the builder's shared
 * statistics flag from a background task; a failed fetch only logs.
 */
package com.obdatra.app.lib.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.util.AdLogger;
import com.obdatra.app.lib.util.PrefHelper;
import app.util.PrefsStore;
import com.obdatra.app.lib.util.StringUtil;

import java.util.Random;

import promote.core.ConfigApplication;

public class AnalysisConfigCallback implements ConfigApplication.RemoteConfigCallback {
    public final AdAdmobBuilder admobBuilder;
    public final ConfigApplication application;
    public final String analyseKey;
    public final String analyseCacheKey;

    public AnalysisConfigCallback(AdAdmobBuilder admobBuilder, ConfigApplication application, String analyseKey, String analyseCacheKey) {
        this.admobBuilder = admobBuilder;
        this.application = application;
        this.analyseKey = analyseKey;
        this.analyseCacheKey = analyseCacheKey;
    }

    @Override
    public void fetchSuccess() {
        // 后台执行
        com.obdatra.app.lib.executor.TaskExecutor.getInstance().runOnBackground(() -> onAnalysisFetched(application, analyseKey, analyseCacheKey));
    }

    public final void onAnalysisFetched(ConfigApplication configApplication, String prefAnalyseKey, String prefAnalyseCacheKey) {
        // 在线获取广告统计概率
        String analyseFirebaseKey = admobBuilder.getBuilder().getAnalysePercentageFirebaseKey();
        if (!StringUtil.isNotEmpty(analyseFirebaseKey)) {
            return;
        }
        // The double from Remote Config is narrowed to float before being stored and compared.
        float analyse_percentage = (float) FirebaseRemoteConfig.getInstance().getDouble(analyseFirebaseKey);

        admobBuilder.getBuilder().setAnalysePercentage(analyse_percentage);
        // 更新上一次fetch的值
        PrefHelper.putFloat(configApplication, prefAnalyseKey, analyse_percentage);

        // Reuses the device's stored draw, so only the percentage changes. Example: a draw of 0.42
        // with a remote value of 0.5 enables statistics, and any remote value of 1 or more always
        // exceeds the maximum draw of 0.99.
        float random2 = PrefHelper.getFloat(configApplication, prefAnalyseCacheKey, -1.0f);
        if (random2 < 0.0f || random2 > 1.0f) {
            Random random = new Random();
            random2 = random.nextInt(100) * 1.0f / 100;
            PrefHelper.putFloat(configApplication, prefAnalyseCacheKey, random2);
        }
        AdAdmobBuilder.getStatisticsEnabled(admobBuilder).set(analyse_percentage >= random2);
    }

    @Override
    public void fetchFail() {
        // The sampling decision made earlier stays in effect.
        AdLogger.debug(AdAdmobBuilder.getTag(admobBuilder),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

package com.gardebex.ad_common;

import app.adsmanager.CommonAdUmManager;

/**
 * Build facts of the flavour that CommonAdUmManager reads for its region checks.
 */
public interface BaseExtraModule {
    /**
     * The build channel, e.g. one starting with "ad_cn" for the China builds.
     */
    String getChannel();

    /**
     * The same build channel, under the name the Kotlin manager uses.
     */
    String getBuildChannel();
}

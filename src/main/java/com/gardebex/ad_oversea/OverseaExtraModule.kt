package com.gardebex.ad_oversea

import com.gardebex.ad_common.BaseExtraModule

/**
 * Build facts of the oversea (Google Play) flavour: its channel does not start with "ad_cn", so
 * CommonAdUmManager's region checks take the oversea branch.
 */
class OverseaExtraModule : BaseExtraModule {
    override fun getChannel(): String {
        return "google"
    }

    override fun getBuildChannel(): String {
        return getChannel()
    }
}

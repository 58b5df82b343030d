package com.gardebex.free_diy.view

/** Switches for features of the main screen that a build may turn off. */
class FeatureConfig private constructor() {
    /** Whether the main screen may point new users at the create tab; on in this build. */
    @JvmField
    var createGuideEnabled = true

    fun isCreateGuideEnabled(): Boolean = createGuideEnabled

    companion object {
        private val INSTANCE = FeatureConfig()

        @JvmStatic
        fun getInstance(): FeatureConfig = INSTANCE
    }
}

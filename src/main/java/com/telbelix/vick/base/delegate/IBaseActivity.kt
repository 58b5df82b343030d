/*
 * An activity implements this to declare fragment binding, background music and event bus use, and
 * it can add a data setup hook; it extends the interstitial ad display contract.
 */
package com.telbelix.vick.base.delegate

import android.os.Bundle

import com.obdatra.app.lib.ads.interstitial.IIntersAdShowActivity

interface IBaseActivity: IIntersAdShowActivity {
    /**
     * 是否绑定fragment
     */
    fun bindFragment(): Boolean

    /**
     * 当前页面是否需要播放背景音乐
     */
    fun playBGM(): Boolean = true

    fun useAutoBundle(): Boolean = false

    fun initData(savedInstanceState: Bundle?) {}

    /**
     * 是否使用eventBus
     */
    fun useEventBus(): Boolean

}

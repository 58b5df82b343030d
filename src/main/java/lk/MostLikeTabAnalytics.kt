/*
 * Tab click callback that logs a com_tab_click analytics event with mostLike.
 */
package lk

import com.obdatra.app.lib.promote.Analytics

object MostLikeTabAnalytics : (() -> Unit) { override fun invoke() { Analytics.logEvent("com_tab_click","mostLike") } }

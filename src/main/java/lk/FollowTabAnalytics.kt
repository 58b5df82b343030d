/*
 * Tab click callback that logs a com_tab_click analytics event with follow.
 */
package lk

import com.obdatra.app.lib.promote.Analytics

object FollowTabAnalytics : (() -> Unit) { override fun invoke() { Analytics.logEvent("com_tab_click","follow") } }

/*
 * Tab click callback that logs a com_tab_click analytics event with forU.
 */
package lk

import com.obdatra.app.lib.promote.Analytics

object ForUTabAnalytics : (() -> Unit) { override fun invoke() { Analytics.logEvent("com_tab_click","forU") } }

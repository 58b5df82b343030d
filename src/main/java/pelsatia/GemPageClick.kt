/*
 * On each invoke, logs the gemPage_click event twice, once plain and once carrying eventValue, and
 * only after both logs asks Navigator to open target from activity.
 */
package pelsatia

import com.obdatra.app.lib.promote.Analytics
import app.common.Navigator
import com.melritor.ui.compose_activity.PelsaTiaActivity

class GemPageClick(
    private val eventValue: String,
    private val activity: PelsaTiaActivity,
    private val target: String,
) : Function0<Unit> {
    override fun invoke() {
        Analytics.logEvent("gemPage_click")
        Analytics.logEventWithValue("gemPage_click", eventValue)
        Navigator.open(activity, target)
    }
}

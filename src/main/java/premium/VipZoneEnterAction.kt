/*
 * Returns the app to the main screen's VIP category. It notes whether a NewColorActivity is on the
 * stack and closes every activity except MainActivity. If MainActivity is then on top, it logs an
 * entry event for users who are not ad-free and schedules the vip category. Last, it posts a
 * global change event, but only for users who came from NewColorActivity and are not ad-free.
 */
package premium

import android.app.Activity
import com.obdatra.app.lib.promote.Analytics
import app.navigation.ActivityStack
import app.resources.PremiumUtils
import app.ui.click.EventPoster
import com.telbelix.vick.integration.EventBusManager
import com.melritor.ui.activity.MainActivity
import com.melritor.ui.activity.NewColorActivity
import java.util.LinkedList

internal object VipZoneEnterAction : () -> Unit {
    override fun invoke() {
        var isFromNewColor = false
        var activities = ActivityStack.Holder.INSTANCE.activities
        // A null list is treated as empty, so isFromNewColor stays false.
        if (activities == null) {
            activities = LinkedList<Activity>()
        }
        // The stack is scanned before it is cleared below, while any NewColorActivity is still
        // listed.
        for (activity in activities) {
            if (activity is NewColorActivity) {
                isFromNewColor = true
            }
        }
        ActivityStack.Holder.INSTANCE.finishActivitiesExcept(MainActivity::class.java.name)
        val topAct = ActivityStack.Holder.INSTANCE.currentActivity
        // If something other than MainActivity is on top, neither the logging nor the scheduling
        // happens.
        if (topAct is MainActivity) {
            if (!PremiumUtils.isAdFree()) {
                Analytics.logEvent(
                    "vipzone_enter", "premium"
                )
            }
            topAct.scheduleCategoryTask("vip")
        }
        val needReloadCategory = isFromNewColor && !PremiumUtils.isAdFree()
        if (needReloadCategory) {
            EventPoster.post("global_change", null, EventBusManager.getInstance())
        }
    }
}

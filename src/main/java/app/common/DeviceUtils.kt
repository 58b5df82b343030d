/*
 * Device capability checks over the system services and resources of the given application:
 * counting user-installed launchable apps, SIM readiness, a screen-size tablet test and telephony
 * presence, each stateless and independent.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.telbelix.vick.base.BaseApplication
import kotlin.math.pow
import kotlin.math.sqrt

object DeviceUtils {
    /**
     * Counts distinct packages, not activities, that offer a launcher entry and are neither
     * preinstalled system apps nor updates to them; an app with two launcher activities counts
     * once, and no matches gives 0.
     */
    fun countLauncherApps(context: BaseApplication): Int {
        val pm = context.packageManager

        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        val apps = pm.queryIntentActivities(
            intent,
            PackageManager.GET_META_DATA
        )

        // 可选：只统计“用户自己安装的”
        val filtered = apps.filter {
            val appInfo = it.activityInfo.applicationInfo
            (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                    (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
        }

        // 去重（同一 app 可能有多个 Activity）
        val uniquePackages = filtered
            .map { it.activityInfo.packageName }
            .toSet()

        return uniquePackages.size
    }

    fun isSimReady(context: BaseApplication): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only SIM_STATE_READY counts; absent, locked or unknown states all return false.
        return tm.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * Physical diagonal from pixel counts divided by per-axis dpi. Example: 1080 x 1920 px at 420
     * dpi gives about 2.57 by 4.57 inches, a 5.24-inch diagonal, so false; 7 inches or more
     * returns true.
     */
    fun isTablet(app: BaseApplication): Boolean {
        val dm = app.resources.displayMetrics
        val widthInches = dm.widthPixels / dm.xdpi
        val heightInches = dm.heightPixels / dm.ydpi
        val diagonalInches = sqrt(widthInches.pow(2) + heightInches.pow(2))
        return diagonalInches >= 7.0f
    }

    fun hasTelephony(context: BaseApplication): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // 1. 系统是否明确声明有这个能力
        val hasFeature =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

        // 2. 是否存在有效的电话通道（modem）
        val hasModem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            tm.activeModemCount > 0
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0 ~ 10
            tm.phoneCount > 0
        } else {
            // 老设备，假设有
            true
        }

        // 同时满足：系统有 telephony + 硬件层有 modem
        return hasFeature && hasModem
    }
}

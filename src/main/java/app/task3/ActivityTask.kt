/*
 * Runnable whose constructor value picks one of two jobs. With 0 it passes the system
 * ActivityManager to ANRDetector.checkProcessError, but it skips this while the crash shield
 * reports ANRDetector as crashing. Any other value calls m3.O().
 */
package app.task3

import android.app.ActivityManager
import android.content.Context

import com.facebook.FacebookSdk
import com.inmobi.media.m3

import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class ActivityTask(val value: Int) : Runnable {
    override fun run() {
        when(value) {
            0 -> {
                if (!CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
                    try {
                        val am = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        ANRDetector.checkProcessError(am)
                    } catch (ignored: Exception) {
                    } catch (ex: Throwable) {
                        // Ordinary Exceptions are swallowed by the catch above. Any other
                        // Throwable goes to the crash shield, keyed to ANRDetector.
                        CrashShieldHandler.handleThrowable(ex, ANRDetector::class.java)
                    }
                }
            }
            else -> {
                m3.O()
            }
        }
    }
}

package app.task3

import android.app.ActivityManager
import android.content.Context

import com.facebook.FacebookSdk
import com.inmobi.media.m3

import app.crash.CrashGuard

class ActivityTask(val value: Int) : Runnable {
    override fun run() {
        when(value) {
            0 -> {
                // While CrashGuard marks FlushScheduler as crashing, the task does nothing.
                // Ordinary exceptions are dropped silently; only other Throwables such as Errors
                // go to CrashGuard.
                if (!CrashGuard.isCrashing(FlushScheduler::class.java)) {
                    try {
                        val am = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        FlushScheduler.handleActivityManager(am)
                    } catch (ignored: Exception) {
                    } catch (ex: Throwable) {
                        CrashGuard.handleThrowable(ex, FlushScheduler::class.java)
                    }
                }
            }
            else -> {
                m3.O()
            }
        }
    }
}

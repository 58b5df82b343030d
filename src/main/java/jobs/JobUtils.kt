package jobs

import kotlinx.coroutines.Job

object JobUtils {
    /** A null or finished job is left alone. */
    fun cancel(job: Job?) {
        if (job != null && job.isActive) {
            job.cancel()
        }
    }
}

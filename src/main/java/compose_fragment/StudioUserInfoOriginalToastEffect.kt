package compose_fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Suspends for three seconds and then completes.
internal class StudioUserInfoOriginalToastEffect : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is in milliseconds, and cancelling the scope ends the wait early.
        delay(3000L)
    }
}

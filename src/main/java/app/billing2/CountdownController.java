/*
 * Owns one process-wide countdown: a state flow that starts at Idle, and a single coroutine job
 * that runs the ticker. startCountdown does nothing while countdownJob is non-null, so later calls
 * cannot restart or extend a countdown that is already running.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@StabilityInferred(
        parameters = 0
)
public final class CountdownController {
   public static Job countdownJob;
   public static final MutableStateFlow countdownState;
   public static final MutableStateFlow countdownFlow;

   public static void startCountdown(long durationMillis) {
      if (countdownJob == null) {
         // The job gets a fresh CoroutineScope with no parent, so cancelling a screen's scope does
         // not stop it.
         countdownJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, CountdownTicker.countdownTicks(durationMillis, 1000L));
      }
   }

   static {
      // One flow instance backs both fields, so an update made through either field is seen
      // through the other.
      MutableStateFlow state = StateFlowKt.MutableStateFlow(CountdownState.Idle.INSTANCE);
      countdownState = state;
      countdownFlow = state;
   }
}

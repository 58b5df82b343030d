package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import ar.g0_2;
import ar.g2_2;
import ar.g_2;
import ar.t0;

import dr.StateFlowImpl;
import dr.b0_2;

@StabilityInferred(
        parameters = 0
)
public final class CountdownController {
   /**
    * Once this is non-null, later startCountdown calls do nothing, whatever duration they pass.
    */
   public static g2_2 countdownJob;
   public static final StateFlowImpl countdownState;
   public static final StateFlowImpl countdownFlow;

   public static void startCountdown(long durationMillis) {
      if (countdownJob == null) {
         countdownJob = g_2.b(g0_2.a(t0.a()), null, null, new NoPixBillingUtils$start$1(durationMillis, 1000L, null), 3);
      }
   }

   static {
      // Both fields refer to the same flow, which starts as Idle.
      StateFlowImpl state = b0_2.a(CountdownState.Idle.INSTANCE);
      countdownState = state;
      countdownFlow = state;
   }
}

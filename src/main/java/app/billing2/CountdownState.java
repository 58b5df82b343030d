/*
 * Models the countdown as one of two states: a field-less singleton Idle, or a Running value that
 * holds hours, minutes, seconds and milliseconds. Running compares by value across all four
 * fields. A state flow holding a Running therefore treats an identical time as no change and does
 * not re-emit it.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import format.StringFormat;

@StabilityInferred(
        parameters = 0
)
public abstract class CountdownState {
   @StabilityInferred(
           parameters = 0
   )
   public static final class Idle extends CountdownState {
      /**
       * Idle carries no data, so this one shared instance stands for every idle state.
       */
      public static final CountdownState.Idle INSTANCE = new CountdownState.Idle();
   }

   @StabilityInferred(
           parameters = 0
   )
   public static final class Running extends CountdownState {
      public final int hours;
      public final int minutes;
      public final int seconds;
      public final int millis;

      public Running(int h, int m, int s, int ms) {
         this.hours = h;
         this.minutes = m;
         this.seconds = s;
         this.millis = ms;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof CountdownState.Running)) {
            return false;
         }
         CountdownState.Running running = (CountdownState.Running) other;
         if (hours != running.hours) {
            return false;
         }
         if (minutes != running.minutes) {
            return false;
         }
         if (seconds != running.seconds) {
            return false;
         }
         return millis == running.millis;
      }

      @Override
      public final int hashCode() {
         // Folds the fields in declaration order with multiplier 31, which keeps it consistent
         // with equals. For example, 1,2,3,4 gives ((1*31+2)*31+3)*31+4 = 31810.
         return ((hours * 31 + minutes) * 31 + seconds) * 31 + millis;
      }

      @Override
      public final String toString() {
         // The builder already holds every field up to the "ms=" label. The helper receives the
         // millis value and the closing parenthesis as the suffix.
         return StringFormat.appendValueAndSuffix(new StringBuilder("Running(h=").append(hours).append(", m=").append(minutes)
                 .append(", s=").append(seconds).append(", ms="), ")", millis);
      }
   }
}

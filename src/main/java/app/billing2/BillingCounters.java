/*
 * Holds a single mutable static launch counter shared across the process.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 0
)
public final class BillingCounters {
   public static int launchCount;
}

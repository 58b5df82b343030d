/*
 * Creates a WebTriggerParams builder for the given destination Uri.
 */
package compose.platform;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsKt {
   public static WebTriggerParams.Builder createWebTriggerParamsBuilder(Uri destinationUri) {
      return new WebTriggerParams.Builder(destinationUri);
   }
}

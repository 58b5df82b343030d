/*
 * Reads the lpTelemetryControlInfo Parcelable extra from an Intent, typed as Z5.
 */
package telemetry.intent;

import android.content.Intent;

import com.inmobi.media.Z5;

public final class TelemetryIntents {


    public static Object getControlInfo(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", Z5.class);
    }

}

// Stands in for the Facebook SDK's suggested-events click listener (obfuscated; the served
// com.facebook.appevents.suggestedevents.ViewOnClickListener keeps these members private), as PredictionRunnable names it.
package prediction;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class EventPredictor {
    /** The screen the clicked button is on. */
    public String activityName;

    public static final class PredictionSender {
        /** Logs the event the model predicted for a click on the button with this text. */
        public static void handlePrediction(String event, String buttonText, float[] dense) {
            Bundle params = new Bundle();
            params.putString("_button_text", buttonText);
            AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(event, params);
        }
    }
}

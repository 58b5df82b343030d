/*
 * Kind 0 runs CommonDataBase.execQuery with the event name as the query string, payload as an
 * Object array and extra as a Property array. Any other kind predicts an app event for a view. It
 * builds dense features from the view JSON and a text feature from the button text and activity
 * name, then asks ModelManager's MTML_APP_EVENT_PREDICTION task for a label. The label is recorded
 * against the view path and sent on unless it is 'other'. The whole prediction runs inside the
 * Facebook crash shield.
 */
package app.async.task;

import com.facebook.FacebookSdk;
import com.melritor.dao.data.CommonDataBase;

import java.io.Serializable;

import com.facebook.appevents.ml.ModelManager;

import org.json.JSONObject;

import prediction.EventPredictor;
import com.facebook.appevents.suggestedevents.FeatureExtractor;
import com.facebook.appevents.suggestedevents.PredictionHistoryManager;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.Property;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class PredictionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Its role depends on kind: the query string for kind 0, the button text for prediction.
     */
    public final String eventName;
    /**
     * Object array for kind 0, the EventPredictor for prediction.
     */
    public final Object payload;
    /**
     * Property array for kind 0, the view path string for prediction.
     */
    public final Serializable extra;

    public PredictionRunnable(Object target, String eventName, Object payload, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.eventName = eventName;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CommonDataBase.execQuery((CommonDataBase) this.target, this.eventName, (Object[]) this.payload, (Property[]) this.extra);
                return;
            }
            default: {
                JSONObject viewData = (JSONObject) this.target;
                EventPredictor predictor = (EventPredictor) this.payload;
                String pathString = (String) this.extra;
                if (!CrashShieldHandler.isObjectCrashing(EventPredictor.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(eventName, "$buttonText");
                        Intrinsics.checkNotNullParameter(predictor, "this$0");
                        try {
                            String localeString = com.facebook.internal.b0_2.m(FacebookSdk.getApplicationContext()).toLowerCase();
                            // The locale string is lowercased once and the same value feeds both
                            // feature extractors.
                            Intrinsics.checkNotNullExpressionValue(localeString, "this as java.lang.String).toLowerCase()");
                            float[] dense = FeatureExtractor.getDenseFeatures(viewData, localeString);
                            String pathEmbeddings = FeatureExtractor.getTextFeature(eventName, predictor.activityName, localeString);
                            // Without dense features nothing is predicted and no history entry is
                            // written.
                            if (dense != null) {
                                // A batch of one row is sent, one dense vector with one text
                                // embedding, and only the first label returned is used.
                                String[] predictedEvents = ModelManager.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, new float[][]{dense}, new String[]{pathEmbeddings});
                                if (predictedEvents != null) {
                                    String event = predictedEvents[0];
                                    // Every label, including 'other', is recorded for the path;
                                    // only labels other than 'other' are sent on.
                                    PredictionHistoryManager.addPrediction(pathString, event);
                                    if (!Intrinsics.areEqual(event, "other")) {
                                        EventPredictor.PredictionSender.handlePrediction(event, eventName, dense);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    } catch (Throwable th) {
                        // The inner catch drops ordinary Exceptions from the prediction. Only
                        // Throwables outside it reach the crash shield, such as Errors or a failed
                        // parameter check.
                        CrashShieldHandler.handleThrowable(th, EventPredictor.class);
                    }
                }
            }
        }
    }
}

package app.rx;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melritor.mvp.model.SplashModel;
import com.obdatra.app.lib.promote.Analytics;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;

import io.reactivex.ObservableEmitter;

/**
 * Completion of the splash's remote config fetch: emits the "ColorPage" value (empty after a
 * failed fetch) to RemoteConfigSubscriber's emitter. (It used to share one class, EventLoader,
 * with an event-store mapper.)
 */
public final class ColorPageConfigListener implements OnCompleteListener {
    public final SplashModel model;
    public final ObservableEmitter emitter;

    public ColorPageConfigListener(SplashModel model, ObservableEmitter emitter) {
        this.model = model;
        this.emitter = emitter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Task task) {
        String colorPage;
        SplashModel splashModel = this.model;
        // Throws NullPointerException right away if the model is null.
        splashModel.getClass();
        if (task.isSuccessful()) {
            colorPage = FirebaseRemoteConfig.getInstance().getString("ColorPage");
            // Logs the event only while the stored flag is not 9. Writing 9 first keeps later
            // successful fetches from logging it again.
            if (!TextUtils.isEmpty(colorPage) && PreferenceHelpersKt.getInt(PremiumUtils.application, -1, "ab_test_for_analytics") != 9) {
                PreferenceHelpersKt.putInt(PremiumUtils.application, 9, "ab_test_for_analytics");
                Analytics.logEvent("NewUserTotal", colorPage);
            }
        } else {
            // A failed fetch still emits a value, the empty string.
            colorPage = "";
        }
        // Off the main thread: emitted here; on it, handed to the database executor first.
        splashModel.emitValue(emitter, colorPage);
    }
}

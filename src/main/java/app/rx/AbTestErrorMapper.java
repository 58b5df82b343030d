/*
 * Error fallback for the A/B test request. It stores -1 as the ColorPage test result in
 * preferences, logs the error together with the forceRefresh flag, and resumes with an empty
 * string.
 */
package app.rx;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import com.melritor.mvp.model.SplashModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class AbTestErrorMapper implements Function {
    public final SplashModel model;
    public final boolean forceRefresh;

    public AbTestErrorMapper(SplashModel splashModel, boolean forceRefresh) {
        this.model = splashModel;
        this.forceRefresh = forceRefresh;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        PreferenceHelpersKt.putInt(PremiumUtils.application, -1, "ab_test_obtain_result_ColorPage");
        DebugLog.logException("xyz", "getAbTestResult error = " + this.forceRefresh, throwable);
        // Returning an Observable here instead of rethrowing keeps the stream going, with one
        // empty string as its item.
        return Observable.just("");
    }
}

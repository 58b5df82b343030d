/*
 * Error fallback for a bucket-config request. It reports the failure to the ad manager when a
 * bucket id is set, logs the throwable and resumes with the value 1.
 */
package app.rx;

import android.text.TextUtils;

import app.adsmanager.CommonAdUmManager;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ObtainBucketErrorHandler implements Function {
    public final String bucketId;

    public final boolean needReport;

    public ObtainBucketErrorHandler(String bucketId, boolean needReport) {
        this.bucketId = bucketId;
        this.needReport = needReport;
    }

    @Override
    public Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        // TextUtils.isEmpty is true for null and for empty ids, so neither triggers a report.
        if(!TextUtils.isEmpty(bucketId)){
            CommonAdUmManager.Companion.getInstance().onBucketConfigFailed(PremiumUtils.application,bucketId,needReport);
        }
        DebugLog.logException("zjx","obtainBucketConfig error ", throwable);
        return Observable.just(1);
    }
}

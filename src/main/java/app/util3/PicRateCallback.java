/*
 * A one-argument Kotlin function that receives a picture rating. It logs the rating under the
 * "dev" tag, posts a PicRateBean of the referenced path and rating to the onPicRateUpload LiveData
 * obtained from a LiveDataBus proxy, and shows the feedback toast for a long duration.
 */
package app.util3;

import com.no.color.R;
import android.app.Activity;
import android.widget.Toast;

import com.melritor.bean.PicRateBean;
import com.melritor.http.LiveDataApi;

import app.bus.LiveDataBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class PicRateCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final Ref.ObjectRef<String> pathRef;

    public PicRateCallback(Ref.ObjectRef<String> pathRef, Activity activity) {
        super(1);
        this.pathRef = pathRef;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; a fractional value is truncated, so 4.7 becomes 4.
        int rate = ((Number) obj).intValue();
        // The next line sets the LiveData value, which LiveData requires on the main thread, so
        // this callback must be invoked there.
        DebugLog.logWithTag("dev", "rate = " + rate);
        ((LiveDataApi) LiveDataBus.createProxy(LiveDataApi.class)).onPicRateUpload().setValue(new PicRateBean(this.pathRef.element, rate));
        int finalCollectFeedbackToast = R.string.collect_feedback_toast;
        Toast.makeText(activity, finalCollectFeedbackToast, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}

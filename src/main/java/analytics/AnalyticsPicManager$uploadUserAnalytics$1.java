/*
 * Holds the suspended state of AnalyticsPicManager.uploadUserAnalytics: saved locals in I$0 and
 * L$0 to L$2, and the resume point in label. On resume, invokeSuspend stores the result and
 * re-enters the method with this object.
 */
package analytics;

import app.data.AiService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import okhttp3.RequestBody;

@DebugMetadata(c = "com.melritor.common.AnalyticsPicManager", f = "AnalyticsPicManager.kt", l = {320, 337}, m = "uploadUserAnalytics")
final class AnalyticsPicManager$uploadUserAnalytics$1 extends ContinuationImpl {
    public int I$0;
    public int label;
    public String L$0;
    public RequestBody L$1;
    public AiService L$2;
    public Object result;
    public final AnalyticsPicManager this$0;

    public AnalyticsPicManager$uploadUserAnalytics$1(AnalyticsPicManager manager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label is the Kotlin coroutine marker telling uploadUserAnalytics to
        // reuse this continuation rather than create one.
        this.label |= -2147483648;
        return this.this$0.uploadUserAnalytics(false, 0, null, null, this);
    }
}

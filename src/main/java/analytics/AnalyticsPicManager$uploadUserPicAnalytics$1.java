/*
 * Continuation that keeps the resume label and last result of
 * AnalyticsPicManager.uploadUserPicAnalytics. invokeSuspend records the result, flags the label's
 * sign bit and calls the method again with itself, so the method resumes where it stopped.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.common.AnalyticsPicManager", f = "AnalyticsPicManager.kt", l = 232, m = "uploadUserPicAnalytics")
final class AnalyticsPicManager$uploadUserPicAnalytics$1 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AnalyticsPicManager this$0;

    public AnalyticsPicManager$uploadUserPicAnalytics$1(AnalyticsPicManager manager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= -2147483648;
        return this.this$0.uploadUserPicAnalytics(null, null, this);
    }
}

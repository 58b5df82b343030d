/*
 * Continuation for NotificationModel.upSystemAwardNotifications; besides the result and label, Z$0
 * keeps a boolean across the suspension.
 */
package melranix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.model.NotificationModel", f = "NotificationModel.kt", l = {362}, m = "upSystemAwardNotifications")
final class NotificationModel$upSystemAwardNotifications$1 extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final NotificationModel this$0;

    public NotificationModel$upSystemAwardNotifications$1(NotificationModel notificationModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = notificationModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls upSystemAwardNotifications again with this object
        // as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upSystemAwardNotifications(null, false, this);
    }
}

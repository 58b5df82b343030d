/*
 * Continuation for NotificationModel.deleteUserNotification; it carries only the resumed result
 * and the label, with no saved locals.
 */
package melranix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.model.NotificationModel", f = "NotificationModel.kt", l = {170}, m = "deleteUserNotification")
final class NotificationModel$deleteUserNotification$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationModel this$0;

    public NotificationModel$deleteUserNotification$1(NotificationModel notificationModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = notificationModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls deleteUserNotification again with this object as
        // the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteUserNotification(0L, 0L, this);
    }
}

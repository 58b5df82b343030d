/*
 * Holds the state of BlackUserModel.blackOrUnblackUser while it is suspended. The L$ fields keep
 * its object, string and UserProfile locals and Z$0 keeps a boolean; result takes the value it is
 * resumed with and label marks where to continue.
 */
package melranix;

import com.melritor.bean.upload_data.UserProfile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.model.BlackUserModel", f = "BlackUserModel.kt", l = {126, 133, 166}, m = "blackOrUnblackUser")
final class BlackUserModel$blackOrUnblackUser$1 extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public UserProfile L$4;
    public boolean Z$0;
    public Object result;
    public int label;
    public final BlackUserModel this$0;

    public BlackUserModel$blackOrUnblackUser$1(BlackUserModel blackUserModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = blackUserModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters blackOrUnblackUser with this same object as
        // its continuation, after storing the resumed value in result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.blackOrUnblackUser(null, null, null, false, this);
    }
}

/*
 * Continuation for BlackUserModel.getBlackUserList that keeps its locals across suspensions: the
 * model, a UserProfile, a list, three Ref.IntRef holders, a Ref.BooleanRef holder and a
 * CommunityApi, along with the resumed result and label.
 */
package melranix;

import app.api.CommunityApi;

import com.melritor.bean.upload_data.UserProfile;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.melritor.model.BlackUserModel", f = "BlackUserModel.kt", l = {188, 62}, m = "getBlackUserList")
final class BlackUserModel$getBlackUserList$1 extends ContinuationImpl {
    public BlackUserModel L$0;
    public jr.a_2 L$1;
    public UserProfile L$2;
    public List L$3;
    // Ref holders let lambdas inside getBlackUserList change these int and boolean values, and
    // storing the holders here keeps those changes across a suspension.
    public Ref.IntRef L$4;
    public Ref.IntRef L$5;
    public Ref.BooleanRef L$6;
    public Ref.IntRef L$7;
    public CommunityApi L$8;
    public Object result;
    public int label;
    public final BlackUserModel this$0;

    public BlackUserModel$getBlackUserList$1(BlackUserModel blackUserModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = blackUserModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters getBlackUserList with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBlackUserList(this);
    }
}

/*
 * Keeps the suspended state of CommunityUserUpload.uploadUserInfo. When resumed, invokeSuspend
 * stores the incoming value and calls uploadUserInfo again with this object, so the method
 * continues from its stored label instead of starting over.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 406, m = "uploadUserInfo")
final class CommunityUserUpload$uploadUserInfo$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$uploadUserInfo$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // The continuation is the last of five arguments.
        return this.this$0.uploadUserInfo(null, 0, null, null, this);
    }
}

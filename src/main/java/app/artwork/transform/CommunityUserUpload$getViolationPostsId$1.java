/*
 * Holds the paused state of CommunityUserUpload.getViolationPostsId. On resumption invokeSuspend
 * records the incoming value and calls the method again with this object, so it continues after
 * the point where it suspended.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 701, m = "getViolationPostsId")
final class CommunityUserUpload$getViolationPostsId$1 extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Owning instance that getViolationPostsId is re-entered on.
     */
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getViolationPostsId$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getViolationPostsId(null, null, this);
    }
}

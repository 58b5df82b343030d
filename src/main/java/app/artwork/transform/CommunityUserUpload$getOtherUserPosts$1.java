/*
 * Keeps the suspended state of CommunityUserUpload.getOtherUserPosts. invokeSuspend saves the
 * value passed on resumption and calls getOtherUserPosts again with this object, so that it
 * continues after its suspension point instead of starting over.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 624, m = "getOtherUserPosts")
final class CommunityUserUpload$getOtherUserPosts$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getOtherUserPosts$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // The continuation goes in the fifth position, followed by one more argument.
        return this.this$0.getOtherUserPosts(0, 0, 0, null, this, null);
    }
}

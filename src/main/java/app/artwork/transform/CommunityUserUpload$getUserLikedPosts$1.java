/*
 * Holds the suspended state of CommunityUserUpload.getUserLikedPosts. invokeSuspend records the
 * value delivered on resumption and re-enters getUserLikedPosts with this object, so the method
 * continues after its suspension point using result and label.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 531, m = "getUserLikedPosts")
final class CommunityUserUpload$getUserLikedPosts$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getUserLikedPosts$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // The continuation is passed fifth; one more argument follows it.
        return this.this$0.getUserLikedPosts(0, 0, 0, null, this, null);
    }
}

/*
 * Holds the paused state of a suspend call on CommunityUserUpload. On resumption invokeSuspend
 * records the delivered value and re-enters getLikedPostsByUser with this object, so that method
 * resumes from the stored label.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 578, m = "getOtherUserLikedPosts")
final class CommunityUserUpload$getOtherUserLikedPosts$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getOtherUserLikedPosts$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // The continuation is the fifth argument here, not the last.
        return this.this$0.getLikedPostsByUser(0, 0, 0, null, this, null);
    }
}

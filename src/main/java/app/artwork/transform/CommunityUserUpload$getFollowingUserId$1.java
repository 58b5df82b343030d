/*
 * Carries the paused state of CommunityUserUpload.getFollowing across a suspension. On resumption
 * invokeSuspend records the incoming value and calls getFollowing again with this object, so the
 * method continues after the point where it suspended.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 751, m = "getFollowingUserId")
final class CommunityUserUpload$getFollowingUserId$1 extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Owning CommunityUserUpload instance, used to re-enter getFollowing.
     */
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getFollowingUserId$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFollowing(null, null, this);
    }
}

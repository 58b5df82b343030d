/*
 * Stores the paused state of CommunityUserUpload.getFollowingUsersPosts, including one long local.
 * invokeSuspend saves the resumed value and re-enters the method with this object, so it can
 * restore that local and carry on from its label.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 443, m = "getFollowingUsersPosts")
final class CommunityUserUpload$getFollowingUsersPosts$1 extends ContinuationImpl {
    /**
     * Long local of getFollowingUsersPosts, saved before suspending and read back after
     * resumption.
     */
    public long J$0;
    public int label;
    public Object result;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getFollowingUsersPosts$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFollowingUsersPosts(null, 0, 0, false, 0, this);
    }
}

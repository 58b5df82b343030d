/*
 * Keeps the suspended state of CommunityUserUpload.getFollowers between suspension and resumption.
 * invokeSuspend saves the value passed in and re-enters getFollowers with this object, so the
 * method can recognise its own frame and continue from the stored label.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 785, m = "getFollowersId")
final class CommunityUserUpload$getFollowersId$1 extends ContinuationImpl {
    public Object result;
    /**
     * Index of the step to resume at. The high bit is set only on re-entry.
     */
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getFollowersId$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFollowers(null, null, this);
    }
}

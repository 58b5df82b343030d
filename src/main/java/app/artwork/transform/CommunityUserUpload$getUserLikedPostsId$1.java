/*
 * Keeps the paused state of CommunityUserUpload.getUserLikedPostsId between suspension and
 * resumption. invokeSuspend stores the resumed value and calls the method again with this object,
 * letting it recognise its own frame and pick up at the saved label.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 653, m = "getUserLikedPostsId")
final class CommunityUserUpload$getUserLikedPostsId$1 extends ContinuationImpl {
    /**
     * Value or failure received on resumption, read by getUserLikedPostsId after re-entry.
     */
    public Object result;
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getUserLikedPostsId$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUserLikedPostsId(null, null, this);
    }
}

/*
 * Keeps the paused state of CommunityUserUpload.getRecommendedPosts, including a long, two ints
 * and a List that the method needs after suspending. invokeSuspend saves the resumed value and
 * re-enters the method with this object so those locals can be restored.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 177, m = "getRecommendedPosts")
final class CommunityUserUpload$getRecommendedPosts$1 extends ContinuationImpl {
    /**
     * Slots for locals that must survive the suspension: one long, two ints and a List.
     */
    public long J$0;
    public int I$0;
    public int I$1;
    public List L$0;
    public int label;
    public Object result;
    /**
     * Instance on which getRecommendedPosts is re-entered.
     */
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getRecommendedPosts$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRecommendedPosts(null, 0, 0, false, 0, null, this);
    }
}

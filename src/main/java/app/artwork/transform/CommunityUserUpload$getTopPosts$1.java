/*
 * Holds the suspended state of CommunityUserUpload.getTopPosts, with one long and three int locals
 * that outlive the suspension. On resumption invokeSuspend stores the value and calls getTopPosts
 * with this object, so the method reloads them and continues.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 242, m = "getTopPosts")
final class CommunityUserUpload$getTopPosts$1 extends ContinuationImpl {
    /**
     * The long and the three ints below are saved before suspension and read back on re-entry.
     */
    public long J$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public Object result;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getTopPosts$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTopPosts(null, 0L, 0, 0, 0, false, 0, this);
    }
}

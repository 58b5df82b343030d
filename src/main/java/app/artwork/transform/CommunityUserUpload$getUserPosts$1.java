/*
 * Stores the suspended state of CommunityUserUpload.getUserPosts. When resumed, invokeSuspend
 * saves the delivered value and re-enters getUserPosts with this object, so the method continues
 * from its stored label rather than restarting.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 499, m = "getUserPosts")
final class CommunityUserUpload$getUserPosts$1 extends ContinuationImpl {
    public Object result;
    /**
     * Step index. Its high bit marks a resumed call.
     */
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getUserPosts$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUserPosts(null, 0, 0, 0, this);
    }
}

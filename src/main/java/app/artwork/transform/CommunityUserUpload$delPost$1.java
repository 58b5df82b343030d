/*
 * Holds the paused state of CommunityUserUpload.deletePost while a coroutine waits. When resumed,
 * invokeSuspend stores the delivered value and calls deletePost again with this object, so
 * deletePost picks up at the saved label.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 816, m = "delPost")
final class CommunityUserUpload$delPost$1 extends ContinuationImpl {
    /**
     * Value or failure handed back on resumption; deletePost reads it after re-entry.
     */
    public Object result;
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$delPost$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deletePost(null, null, this);
    }
}

/*
 * Carries the paused state of CommunityUserUpload.getUserInfoVersion, which takes only a
 * continuation. On resumption invokeSuspend saves the incoming value and calls the method again
 * with this object, so it continues from the stored label.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 337, m = "getUserInfoVersion")
final class CommunityUserUpload$getUserInfoVersion$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getUserInfoVersion$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        // Re-enters with no arguments other than this continuation.
        return this.this$0.getUserInfoVersion(this);
    }
}

/*
 * Stores the paused state of CommunityUserUpload.getUserInfo, which can suspend at two points.
 * invokeSuspend records the resumed value and re-enters getUserInfo with this object, and the
 * label decides which of the two points execution continues from.
 */
package app.artwork.transform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = {297, 308}, m = "getUserInfo")
final class CommunityUserUpload$getUserInfo$1 extends ContinuationImpl {
    // CommunityUserUpload reference kept alive across a suspension for use after resuming.
    public CommunityUserUpload L$0;
    public Object result;
    public int label;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$getUserInfo$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUserInfo(null, this);
    }
}

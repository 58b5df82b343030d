/*
 * Keeps the suspended state of CommunityUserUpload.incrementalUserInfoSync, including a long, a
 * UserProfile, a CommunityApi and a List that the method still needs after suspending.
 * invokeSuspend stores the resumed value and re-enters the method with this object, which restores
 * those locals and continues from the label.
 */
package app.artwork.transform;

import app.api.CommunityApi;

import com.melritor.bean.upload_data.UserProfile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.melritor.tools.CommunityUserUpload", f = "CommunityUserUpload.kt", l = 883, m = "incrementalUserInfoSync")
final class CommunityUserUpload$incrementalUserInfoSync$1 extends ContinuationImpl {
    /**
     * Long local saved across the suspension.
     */
    public long J$0;
    /**
     * Profile, API handle and List locals, held here so they survive the suspension and are read
     * back on re-entry.
     */
    public UserProfile L$0;
    public CommunityApi L$1;
    public List L$2;
    public int label;
    public Object result;
    public final CommunityUserUpload this$0;

    public CommunityUserUpload$incrementalUserInfoSync$1(CommunityUserUpload communityUserUpload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = communityUserUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry so the suspend method resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.incrementalUserInfoSync(null, this);
    }
}

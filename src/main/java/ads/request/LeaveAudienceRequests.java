/*
 * Returns a new builder for requests to leave a custom audience; the other two methods have empty
 * bodies.
 */
package ads.request;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveAudienceRequests {
    
    /**
     * A new builder is made on each call, so callers never share builder state.
     */
    public static LeaveCustomAudienceRequest.Builder newLeaveRequestBuilder() {
        LeaveCustomAudienceRequest.Builder leaveRequestBuilder = 
            new LeaveCustomAudienceRequest.Builder();
        return leaveRequestBuilder;
    }
    
    public static void noOp() {
    }
    
    public static void doNothing() {
    }
}

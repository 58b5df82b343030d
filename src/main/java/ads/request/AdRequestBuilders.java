/*
 * Static helpers that hand back new Android ad services builders for ad selection configs and
 * custom audience join requests. They also forward one visible line rectangle to a cursor anchor
 * info builder, and no state is kept between calls.
 */
package ads.request;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.view.inputmethod.CursorAnchorInfo;

public final class AdRequestBuilders {
    
    /**
     * Each call makes a separate builder with nothing set, so callers set its fields before
     * building and never share builder state.
     */
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        AdSelectionConfig.Builder adSelectionConfigBuilder = 
            new AdSelectionConfig.Builder();
        return adSelectionConfigBuilder;
    }
    
    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        JoinCustomAudienceRequest.Builder joinRequestBuilder = 
            new JoinCustomAudienceRequest.Builder();
        return joinRequestBuilder;
    }
    
    public static void noOp() {
    }
    
    /**
     * The four edges pass straight through to the caller's builder, which is changed in place;
     * nothing is returned, so calls cannot be chained here.
     */
    public static void addLineBounds(
            CursorAnchorInfo.Builder infoBuilder,
            float left, float top, float right, float bottom) {
        infoBuilder.addVisibleLineBounds(left, top, right, bottom);
    }
}

/*
 * Creates ad objects: an empty custom audience builder, and a report impression request that pairs
 * an ad selection id with the config used for that selection.
 */
package ads.request;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.customaudience.CustomAudience;

public final class AdRequestFactory {
    
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        CustomAudience.Builder customAudienceBuilder = new CustomAudience.Builder();
        return customAudienceBuilder;
    }
    
    /**
     * Wraps both arguments in a new request through its public constructor, with no check on
     * either value here.
     */
    public static ReportImpressionRequest createReportImpressionRequest(
            long adSelectionId, AdSelectionConfig adSelectionConfig) {
        ReportImpressionRequest reportImpressionRequest =
                new ReportImpressionRequest(adSelectionId, adSelectionConfig);
        return reportImpressionRequest;
    }
    
    public static void noOp() {
    }
}

/*
 * Pairs a fixed ad unit id with a mutable load status, starting at UN_INIT.
 */
package ads2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AdState {
    public final String adUnitId;
    /**
     * Public and non-final, so callers update the status directly.
     */
    public InterstitialAdStatus status;
    public AdState(String adUnitId) {
        this.adUnitId = adUnitId;
        this.status = InterstitialAdStatus.UN_INIT;
    }
}

// Stands in for com.unity3d.services.ads.gmascar.models.BiddingSignals, an internal class of Unity Ads that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}

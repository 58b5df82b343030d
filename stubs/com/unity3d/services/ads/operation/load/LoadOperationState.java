// Stands in for com.unity3d.services.ads.operation.load.LoadOperationState, an internal class of Unity Ads that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void a(com.unity3d.services.ads.operation.load.LoadOperationState p0) {}
    public static void b(com.unity3d.services.ads.operation.load.LoadOperationState p0, com.unity3d.ads.UnityAds.UnityAdsLoadError p1, java.lang.String p2) {}
}

// Stands in for com.unity3d.services.ads.operation.show.ShowOperationState, an internal class of Unity Ads that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(com.unity3d.services.ads.operation.show.ShowOperationState p0) {}
    public static void b(com.unity3d.services.ads.operation.show.ShowOperationState p0, java.lang.String p1) {}
    public static void d(com.unity3d.services.ads.operation.show.ShowOperationState p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1) {}
}

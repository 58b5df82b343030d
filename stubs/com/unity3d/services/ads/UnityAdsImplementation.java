// Stands in for com.unity3d.services.ads.UnityAdsImplementation, an internal class of Unity Ads that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void a(com.unity3d.ads.IUnityAdsLoadListener p0, java.lang.String p1) {}
    public static void b(com.unity3d.ads.IUnityAdsTokenListener p0) {}
    public static void c(com.unity3d.ads.IUnityAdsInitializationListener p0) {}
}

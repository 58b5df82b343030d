// Stands in for com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken, an internal class of Unity Ads that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void a(com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken p0, java.lang.String p1) {}
    public static void b(com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken p0) {}
}

// Stands in for com.vungle.ads.NativeAd$b, Vungle ads' (obfuscated) native-ad listener helper that the callers name:
// only the members they call; they show no behaviour, so these do nothing.
package com.vungle.ads;

public class NativeAd$b {
    public static void a(NativeAd ad) { }
    public static void b(NativeAd ad) { }
    public static void c(NativeAd ad, Object error) { }
    public static void d(NativeAd ad) { }
    public static void e(NativeAd ad) { }
    public static void f(NativeAd ad) { }
}

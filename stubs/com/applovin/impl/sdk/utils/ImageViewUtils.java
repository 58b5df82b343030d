// Stands in for com.applovin.impl.sdk.utils.ImageViewUtils, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void b(android.widget.ImageView p0, android.graphics.Bitmap p1) {}
    public static void e(android.net.Uri p0, android.widget.ImageView p1) {}
    public static void f(com.applovin.impl.sdk.j_2 p0, android.graphics.Bitmap p1, android.widget.ImageView p2) {}
    public static void g(android.net.Uri p0, android.widget.ImageView p1) {}
}

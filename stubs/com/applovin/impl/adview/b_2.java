// Stands in for com.applovin.impl.adview.b_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.adview;

public class b_2 {
    public static boolean c(android.view.View p0, android.view.MotionEvent p1) { return false; }
}

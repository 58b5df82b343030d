// Stands in for com.inmobi.media.x3, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class x3 extends android.widget.RelativeLayout {
    public x3(android.content.Context context) { super(context); }
    public static boolean b(com.inmobi.media.x3 p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
}

/*
 * Packs one target object and an integer kind into a Runnable, so a single class can stand in for
 * several deferred calls. When run executes, it switches on kind, casts target to the type that
 * case expects and passes it to one static method. Kinds 0 through 6 each select a fixed call, and
 * any other value takes the g8.B case.
 */
package app.callbacks;

import com.applovin.impl.b4_2;
import com.applovin.impl.e2;
import com.applovin.impl.t1;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.M5;
import com.inmobi.media.g8;
import com.melritor.ui.gl.ShareGlSceneView;

public final class ActionDispatcher implements Runnable {
public final int kind;
public final Object target;

public ActionDispatcher(Object target, int kind) {
this.kind = kind;
this.target = target;
}

@Override
public final void run() {
    // The kind and the target's class must agree. A mismatch is not caught at construction and
    // only fails with ClassCastException when run executes.
    switch (kind) {
        case 0:
            b4_2.s((b4_2)this.target);
            break;
        case 1:
            e2.c((com.applovin.impl.sdk.j_2)this.target);
            break;
        case 2:
            t1.I((t1)this.target);
            break;
        case 3:
            com.applovin.impl.adview.a_2.k((com.applovin.impl.adview.a_2)this.target);
            break;
       case 4:
            ShareGlSceneView.setIdleRenderMode((ShareGlSceneView)this.target);
            break;
        case 5:
            MaxAdPlacer.c((MaxAdPlacer)this.target);
            break;
        case 6:
            M5.c((M5)this.target);
            break;
        default:
            g8.B((g8)this.target);
            break;
    }
}

}

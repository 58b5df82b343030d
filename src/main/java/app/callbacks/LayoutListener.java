/*
 * Forwards each global layout pass of the observed view tree to the static a1_2.j, passing the
 * stored host, anchor view and container. The listener does not remove itself, so the call repeats
 * on every layout pass for as long as it stays registered.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.a1_2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
public final a1_2 adHost;
public final View anchorView;
public final FrameLayout container;

public LayoutListener(a1_2 adHost, View anchorView, FrameLayout container) {
this.adHost = adHost;
this.anchorView = anchorView;
this.container = container;
}

@Override
public final void onGlobalLayout() {
    a1_2.j(this.adHost, this.anchorView, this.container);
}

}

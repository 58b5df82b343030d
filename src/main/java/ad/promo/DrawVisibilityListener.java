/*
 * Watches every draw pass of a promo container and flips the state's shown flag only when
 * visibility changes, so the work runs once per transition rather than on every frame. The first
 * time the container is drawn visible, it clears the manager's pendingDraw flag.
 */
package ad.promo;

import android.view.ViewTreeObserver;

import java.util.List;

/**
 * Tracks when the promo container becomes visible or hidden on screen.
 */
public final class DrawVisibilityListener implements ViewTreeObserver.OnDrawListener {
    public final List items;
    public final PromoViewState state;

    public DrawVisibilityListener(PromoViewState state, List items) {
        this.state = state;
        this.items = items;
    }

    @Override
    public void onDraw() {
        synchronized (this) {
            PromoBannerManager instance = PromoBannerManager.instance;
            // Visible means the state still holds its container and the view reports isShown,
            // which also requires all of its ancestors to be visible.
            if (state.isAttached() && state.viewRef.get().isShown()) {
                if (!state.shown) {
                    state.shown = true;
                    if (instance.pendingDraw) {
                        instance.pendingDraw = false;
                        if (items != null && instance.currentListener() != null) {
                            instance.currentListener().getClass();
                        }
                    }
                }
            } else if (state.shown) {
                state.shown = false;
                if (items != null && instance.currentListener() != null) {
                    instance.currentListener().getClass();
                }
            }
        }
    }
}

/*
 * Once the container finishes a layout pass, resumes each Pausable child it reports visible and
 * pauses each Pausable child it does not; other children are untouched.
 */
package app.town;

import android.view.View;
import android.view.ViewTreeObserver;

import com.melritor.ui.view.townlist.BaseTownContainerView;

public final class TownListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseTownContainerView view;

    public TownListLayoutListener(BaseTownContainerView baseTownContainerView) {
        this.view = baseTownContainerView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        BaseTownContainerView container = this.view;
        // Unregistering first makes this a one-shot sweep; the listener must be added again to
        // rerun after a later layout.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            if (container.isChildVisible(childAt)) {
                if (childAt instanceof Pausable) {
                    ((Pausable) childAt).resume();
                }
            } else if (childAt instanceof Pausable) {
                ((Pausable) childAt).pause();
            }
        }
    }
}

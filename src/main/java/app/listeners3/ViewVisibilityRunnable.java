/*
 * When run, sets the fragment's fade view visible or invisible as chosen at construction, and does
 * nothing if the fragment has no fade view.
 */
package app.listeners3;

import android.view.View;

import com.melritor.ui.fragment.BaseColorShareMultiFragment;

public final class ViewVisibilityRunnable implements Runnable {
    public final boolean visible;
    public final BaseColorShareMultiFragment fragment;

    public ViewVisibilityRunnable(boolean visible, BaseColorShareMultiFragment fragment) {
        this.visible = visible;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseColorShareMultiFragment this$0 = this.fragment;
        if (this.visible) {
            // The view is looked up when the runnable runs, not when it is created.
            View fadeView = this$0.getFadeView();
            if (fadeView != null) {
                fadeView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        View fadeView = this$0.getFadeView();
        if (fadeView != null) {
            // INVISIBLE keeps the fade view's layout space, unlike GONE.
            fadeView.setVisibility(View.INVISIBLE);
        }
    }
}

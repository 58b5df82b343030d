/*
 * An Rx Action that fades out the explore fragment's hidden-pictures content and then sets it to
 * GONE.
 */
package app.listeners3;

import com.melritor.databinding.FragmentExploreBinding;
import com.melritor.ui.fragment.ExploreFragment;

import io.reactivex.functions.Action;

public final class ExploreScrollAction implements Action {
    public final ExploreFragment fragment;

    public ExploreScrollAction(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public final void run() {
        // The binding is read when the action runs, not when it is built, so it must be set by
        // then.
        final android.view.View content = ((FragmentExploreBinding) this.fragment.binding).hiddenRoot.contentView;
        // Fades the hidden-pictures content out over 1000 ms, then hides it.
        content.animate().alpha(0f).setDuration(1000).withEndAction(() -> content.setVisibility(android.view.View.GONE));
    }
}

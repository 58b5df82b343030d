/*
 * An Rx Action that, when run, casts the explore fragment's presenter to ExplorePresenter and
 * calls refreshData; a null presenter makes it do nothing.
 */
package app.listeners3;

import com.melritor.mvp.presenter.ExplorePresenter;
import com.melritor.ui.fragment.ExploreFragment;

import io.reactivex.functions.Action;

public final class ExplorePresenterRefreshAction implements Action {
    public final ExploreFragment fragment;

    public ExplorePresenterRefreshAction(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public final void run() {
        ExplorePresenter explorePresenter = (ExplorePresenter) this.fragment.presenter;
        if (explorePresenter != null) {
            explorePresenter.refreshData();
        }
    }
}

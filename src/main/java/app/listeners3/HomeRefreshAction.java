/*
 * Rx Action that asks the home fragment's presenter to refresh.
 */
package app.listeners3;

import com.melritor.mvp.presenter.HomePresenter;
import com.melritor.ui.fragment.HomeBaseFragment;

import io.reactivex.functions.Action;

public final class HomeRefreshAction implements Action {
    public final HomeBaseFragment fragment;

    public HomeRefreshAction(HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomePresenter presenter = (HomePresenter) this.fragment.mPresenter;
        // The presenter is read when the action runs, so a null presenter at that moment makes
        // this a no-op.
        if (presenter != null) {
            presenter.refresh();
        }
    }
}

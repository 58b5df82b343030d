/*
 * Receives the mine list result and hides the loading indicator; the list itself is not used.
 */
package app.callbacks2;

import com.melritor.mvp.presenter.MinePresenter;

import app.rx.DownloadView;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MineListConsumer implements Consumer {
    public final MinePresenter presenter;

    public MineListConsumer(MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public final void accept(Object obj) {
        MinePresenter minePresenter = this.presenter;
        List list = (List) obj;
        // The presenter's view can be null, in which case nothing happens.
        DownloadView downloadView = (DownloadView) minePresenter.view;
        if (downloadView != null) {
            downloadView.hideLoading();
        }
    }
}

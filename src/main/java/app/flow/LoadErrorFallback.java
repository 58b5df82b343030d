package app.flow;

import app.rx.ChallengeView;
import app.util3.DebugLog;

import com.melritor.mvp.kt_presenter.NewColorPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Takes over when loading the picture fails: hides the loading dialog and shows the error. The
 * observer gets nothing, so the load ends there.
 */
public final class LoadErrorFallback implements ObservableSource {
    public final NewColorPresenter presenter;

    public LoadErrorFallback(NewColorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(Observer observer) {
        DebugLog.logWithTag("zjx", "loadData onExceptionResumeNext");
        ChallengeView view = presenter.view;
        if (view != null) {
            presenter.hideLoading();
            view.showError("observable is error");
        }
    }
}

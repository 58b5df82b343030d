/*
 * Error-resume source for the pixel task. It appends a startPixelTask error line to the log and
 * sets the presenter's taskRunning back to false. It never calls the observer, so the stream it
 * replaces neither emits nor terminates.
 */
package app.callbacks2;

import app.util3.DebugLog;

import com.melritor.mvp.presenter.PixelPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class PixelTaskResetSource implements ObservableSource {
    public final PixelPresenter presenter;

    public PixelTaskResetSource(PixelPresenter pixelPresenter) {
        this.presenter = pixelPresenter;
    }

    @Override // io.reactivex.ObservableSource
    public final void subscribe(Observer observer) {
        PixelPresenter pixelPresenter = this.presenter;
        pixelPresenter.getClass();
        DebugLog.appendLogLine(" startPixelTask error ");
        pixelPresenter.taskRunning = false;
    }
}

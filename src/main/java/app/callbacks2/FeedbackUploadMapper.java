/*
 * Maps each incoming File to a new Observable built from a LocalDataLoadTask that holds the
 * feedback presenter, the file, a null string and the constant 1, so the load runs only when that
 * Observable is subscribed.
 */
package app.callbacks2;

import app.rx.LocalDataLoadTask;

import com.melritor.mvp.presenter.FeedBackPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

public final class FeedbackUploadMapper implements Function {
    public final FeedBackPresenter presenter;

    public FeedbackUploadMapper(FeedBackPresenter feedBackPresenter) {
        this.presenter = feedBackPresenter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        File file = (File) obj;
        FeedBackPresenter feedBackPresenter = this.presenter;
        // getClass() here makes a null presenter fail right away with a NullPointerException.
        feedBackPresenter.getClass();
        return Observable.create(new LocalDataLoadTask(feedBackPresenter, file, (String) null, 1));
    }
}

/*
 * Observable source for the splash model: each subscription hands its emitter to
 * SplashModel.emitValue with -1, which decides what is emitted.
 */
package app.rx;

import com.melritor.mvp.model.SplashModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SplashLoadSubscriber implements ObservableOnSubscribe {
    public final SplashModel model;

    public SplashLoadSubscriber(SplashModel splashModel, boolean z) {
        this.model = splashModel;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        this.model.emitValue(observableEmitter, -1);
    }
}

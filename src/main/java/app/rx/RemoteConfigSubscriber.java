package app.rx;

import com.melritor.mvp.model.SplashModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RemoteConfigSubscriber implements ObservableOnSubscribe {
    public final SplashModel model;

    public RemoteConfigSubscriber(SplashModel splashModel) {
        this.model = splashModel;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Nothing is emitted here. The emitter goes to ColorPageConfigListener, which runs once the
        // task completes.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new ColorPageConfigListener(this.model, observableEmitter));
    }
}

package app.source;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the picture downloads still recorded in the database (the ones to fetch again), then
 * completes.
 */
public final class IdListSource implements ObservableOnSubscribe {
    @Override
    public void subscribe(ObservableEmitter emitter) {
        emitter.onNext(DataBaseManager.getInstance().searchAllPictureDownloads());
        emitter.onComplete();
    }
}

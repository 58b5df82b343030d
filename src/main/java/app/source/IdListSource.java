package app.source;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PictureDownload;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Emits the picture downloads still recorded in the database (the ones to fetch again) as one
 * list, then completes.
 */
public final class IdListSource implements ObservableOnSubscribe<List<PictureDownload>> {
    @Override
    public void subscribe(ObservableEmitter<List<PictureDownload>> emitter) {
        emitter.onNext(DataBaseManager.getInstance().searchAllPictureDownloads());
        emitter.onComplete();
    }
}

package pages;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the user's pictures grouped by page type (the map the mine page caches as "mine_data"),
 * then completes.
 */
public final class UserPagesSource implements ObservableOnSubscribe<Object> {
    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onNext(DataBaseManager.getInstance().queryUserPages());
        emitter.onComplete();
    }
}

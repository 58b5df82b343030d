/*
 * Emits the town detail read from the local cached JSON file, for the case where no download is
 * needed. On subscription it logs the presenter's resource path and thread, then parses cacheFile
 * into a TownDataItemDetail on the subscribing thread. It emits that one value and completes.
 */
package app.callbacks2;

import app.util3.DebugLog;
import com.melritor.bean.town_data.TownDataItemDetail;
import com.melritor.mvp.presenter.TownPresenter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.io.File;

public final class TownDetailLoader implements ObservableOnSubscribe {
    public final TownPresenter presenter;
    public final File cacheFile;

    public TownDetailLoader(TownPresenter presenter, File cacheFile) {
        this.presenter = presenter;
        this.cacheFile = cacheFile;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        String str = "downLoadZip path = " + presenter.jsonResPath + " thread = " +
                       Thread.currentThread() + " no need download";
        DebugLog.logWithTag("", str);
        TownDataItemDetail detail = (TownDataItemDetail) DebugLog.fromJsonFile(
                cacheFile, TownDataItemDetail.class);
        observableEmitter.onNext(detail);
        observableEmitter.onComplete();
    }
}

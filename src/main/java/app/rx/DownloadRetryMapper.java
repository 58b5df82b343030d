/*
 * Maps two kinds of input to observables, chosen by the constructor's type. Type 0 takes the list
 * of pending picture download records, requests each image again by its stored name and merges the
 * requests. Any other type takes an integer state: a state of 1 subscribes a
 * RemoteConfigSubscriber built on the model, and anything else emits an empty string.
 */
package app.rx;

import com.melritor.bean.BeanResponseBody;
import com.melritor.dao.table.PictureDownload;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.SplashModel;

import app.data.ApiService;
import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

public final class DownloadRetryMapper implements Function {
    public final int type;
    public final DownLoadModel model;

    public DownloadRetryMapper(DownLoadModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                List<PictureDownload> downloadList = (List)obj;
                DownLoadModel downLoadModel = this.model;
                Observable[] observables;
                Observable<ResponseBody>[] observables2;
                if (downloadList.size() == 0) {
                    DebugLog.logWithTag("zjx", "fileDownFailedTryAgain no need down");
                    observables = new Observable[1];
                    observables2 = observables;
                    // An empty list still yields one emission, a BeanResponseBody with no body, so
                    // the next steps receive a value rather than a bare completion.
                    observables[0] = Observable.just(new BeanResponseBody(null));
                    return Observable.mergeArrayDelayError(observables2);
                } else {
                    observables = new Observable[downloadList.size()];
                    observables2 = observables;
                    PictureDownload downloadEntity = null;
                    String fileName = null;
                    for (int j = 0; j < downloadList.size(); j++) {
                        downloadEntity = downloadList.get(j);
                        fileName = downloadEntity.getImageName();
                        DebugLog.logWithTag("zjx", "fileDownFailedTryAgain down load " + fileName);
                        // Each record gives one request, placed in list order, and errors are held
                        // until all requests have finished.
                        observables2[j] = downLoadModel.apiService.getService(ApiService.class).downloadFileFromUrl(fileName);
                    }
                    return Observable.mergeArrayDelayError(observables2);
                }
            default:
                Integer retState = (Integer)obj;
                // This cast needs the model passed to the constructor to be a SplashModel whenever
                // type is not 0.
                SplashModel splashModel = (SplashModel) this.model;
                return retState == 1? Observable.create(new RemoteConfigSubscriber(splashModel)) : Observable.just("");
        }
    }
}

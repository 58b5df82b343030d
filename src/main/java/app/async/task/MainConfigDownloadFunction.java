/*
 * An RxJava Function selected by kind. Kind 0 passes the target UserPurchase and the emitted
 * ResponseMsg to UserBehaviorManger.handlePurchaseResponse. Any other kind compares a downloaded
 * main config against the local main_v3 copy. When the remote JSON parses and is newer, or no
 * local copy parses, the JSON is saved to main_v3_temp and the download of main_daily_new_v3 is
 * returned through the DownLoadModel's ApiService. Otherwise the body is re-emitted wrapped in a
 * BeanResponseBody, which the download functions in this package treat as nothing to fetch.
 */
package app.async.task;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainData;
import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.dao.table.UserPurchase;
import com.melritor.mvp.model.DownLoadModel;

import app.util3.DebugLog;
import app.util3.FileUtils;
import app.data.ApiService;
import app.data.DataFiles;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class MainConfigDownloadFunction implements Function {
    public final int kind;
    public final Object target;

    public MainConfigDownloadFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return UserBehaviorManger.handlePurchaseResponse((UserPurchase) this.target, (ResponseMsg) value);
            default:
                ResponseBody responseBody = (ResponseBody) value;
                DownLoadModel model = (DownLoadModel) this.target;
                DebugLog.logWithTag("xyz","main download Success");
                Observable<ResponseBody> observable;
                String json = FileUtils.readStreamAsString(responseBody.byteStream());
                MainData bean = DebugLog.fromJson(MainBean.class, json);
                // A null local bean counts as no local copy, so any parsed remote config then
                // passes the check.
                MainData localBean = DebugLog.fromJsonFile(new File(DataFiles.resolveDataFile("main_v3")), MainBean.class);
                // download only when the remote version is newer than the local one
                if (json != null && bean != null && (localBean == null || bean.version > localBean.version)) {
                    // download "main_daily"
                    File mainFileTemp = new File(DataFiles.resolveDataFile("main_v3_temp"));
                    // The new config goes to a temp file, not main_v3, so the local copy used in
                    // the version check is left unchanged.
                    FileUtils.writeString(mainFileTemp, json);
                    DebugLog.logWithTag("xyz", "start down load main_daily_new");
                    // For example, remote version 7 against local 6 takes this path, while 6
                    // against 6 goes to the else branch because the test is strictly greater.
                    observable = model.apiService.getService(ApiService.class).downloadFile("main_daily_new_v3");
                } else {
                    DebugLog.logWithTag("xyz", "no need down load 1");
                    // The wrapper carries the original response body on to the next step.
                    observable = Observable.just(new BeanResponseBody(responseBody));
                }
                return observable;
        }
    }
}

/*
 * Turns the main data response into the category detail downloads. A BeanResponseBody marker is
 * emitted again unchanged. Otherwise the body is saved as main_daily_new_v3, main_v3 is replaced
 * through the model's static helper and then parsed. One detail request per category folder is
 * created, and the requests are merged with errors delayed.
 */
package app.rx;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.all_data.CategoryData;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainData;
import com.melritor.mvp.model.DownLoadModel;

import app.data.ApiService;
import app.data.DataFiles;
import app.util3.DebugLog;
import app.util3.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class MainDataDownloadMapper implements Function {
    public final DownLoadModel model;

    public MainDataDownloadMapper(DownLoadModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object obj) {
        Observable<ResponseBody>[] observables;
        int i;
        DownLoadModel downLoadModel = this.model;
        ResponseBody responseBody = (ResponseBody) obj;

        CategoryData categoryData;
        if (responseBody instanceof BeanResponseBody) {
            DebugLog.logWithTag("zjx", "no need down load 2");
            observables = new Observable[1];
            // The marker is emitted once, so the next step still receives one value.
            observables[0] = Observable.just(responseBody);
        } else {
            DebugLog.logWithTag("zjx", "main_daily_new download Successs");
            // The new daily file is written, then main_v3 is replaced, and it is read straight
            // after.
            FileUtils.writeStreamToFile(new File(DataFiles.resolveDataFile("main_daily_new_v3")),responseBody.byteStream());
            DownLoadModel.replaceDownloadFile("main_v3");
            MainData mMainBeanInfo = (MainBean) DebugLog.fromJsonFile(new File(DataFiles.resolveDataFile("main_v3")), MainBean.class);
            if (mMainBeanInfo.lists != null) {
                observables = new Observable[mMainBeanInfo.lists.length];
                i = 0;
                while (i < mMainBeanInfo.lists.length) {
                    categoryData = mMainBeanInfo.lists[i];
                    // The request path is the category folder followed by /detail, and index i of
                    // the categories fills observables[i], keeping category order.
                    observables[i] = downLoadModel.apiService.getService(ApiService.class).downloadFileFromUrl(categoryData.folder + "/detail");
                    i++;
                }
            } else {
                // With no category list the array is empty, and merging zero sources completes
                // without emitting anything.
                observables = new Observable[0];
            }
        }
        return Observable.mergeArrayDelayError(observables);
    }
}

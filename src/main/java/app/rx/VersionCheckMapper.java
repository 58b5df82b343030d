/*
 * Decides whether a remote data file needs downloading by comparing the version in a freshly
 * fetched body with the one stored locally under key. A newer version stages the JSON under key
 * plus _temp and returns the download Observable for url. Otherwise the body is passed on wrapped
 * as a BeanResponseBody, which DataDownloadMapper treats as nothing to write.
 */
package app.rx;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.explore_daily_new_data.DailyNewBean.Version;
import com.melritor.mvp.model.DownLoadModel;

import app.data.ApiService;
import app.data.DataFiles;
import app.util3.DebugLog;
import app.util3.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class VersionCheckMapper implements Function {
    public final DownLoadModel downLoadModel;
    public final String key;
    public final String successTip;
    public final String url;

    public VersionCheckMapper(DownLoadModel model, String key, String tip, String url) {
        this.downLoadModel = model;
        this.key = key;
        this.successTip = tip;
        this.url = url;
    }

    @Override
    public Object apply(Object value) {
        ResponseBody newDataBody = (ResponseBody) value;
        DownLoadModel model = downLoadModel;
        String str = key;
        String tip = successTip;
        String url = this.url;
        // Throws NullPointerException here when no model was supplied.
        model.getClass();
        Class<Version> clazz = Version.class;
        InputStream inputStream = newDataBody.byteStream();
        String json = FileUtils.readStreamAsString(inputStream);
        Version newData = (Version) DebugLog.fromJson(clazz, json);
        Version oldData = (Version) DebugLog.fromJsonFile(new File(DataFiles.resolveDataFile(str)), Version.class);
        Observable observable;
        // A missing local file lets any parsed body through; otherwise only a strictly higher
        // version does. For example, local 4 with fetched 4 is skipped, while fetched 5 proceeds.
        if (json == null || newData == null || (oldData != null && newData.version <= oldData.version)) {
            // Prints each value null-safely, so the log shows which of the three conditions caused
            // the skip.
            DebugLog.logWithTag("zjx", new StringBuilder().append(" dataDownLoad ").append(str).append(" json=").append(json != null ? json.length() : "null").append(", newData=").append(newData).append(", oldData=").append(oldData).append(", newData.version=").append(newData != null ? newData.version : "null").append(", oldData.version=").append(oldData != null ? oldData.version : "null").toString());
            return Observable.just(new BeanResponseBody(newDataBody));
        } else {
            DebugLog.logWithTag("zjx", tip);
            FileUtils.writeString(new File(DataFiles.resolveDataFile(str + "_temp")), json);
            observable = model.apiService.getService(ApiService.class).downloadData(url);
        }
        return observable;
    }
}

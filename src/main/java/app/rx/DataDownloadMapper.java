/*
 * Writes a downloaded data body to local storage and reports the outcome as a signed code. A
 * BeanResponseBody is treated as nothing to write; VersionCheckMapper and SplashDataMapper emit
 * one when no newer version exists. Any other body is read as a string, saved under the resolved
 * path, and then DownLoadModel.replaceDownloadFile is called with the key.
 */
package app.rx;

import com.melritor.bean.BeanResponseBody;
import com.melritor.mvp.model.DownLoadModel;

import app.data.DataFiles;
import app.util3.DebugLog;
import app.util3.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class DataDownloadMapper implements Function {
    public final DownLoadModel downLoadModel;
    public final String path;
    public final String successTip;
    public final String onSuccessKey;
    /**
     * Emitted as is when the file was written and negated otherwise, so callers tell the outcomes
     * apart by sign: 3 on success, -3 on skip or unreadable body. With a code of 0 both outcomes
     * emit 0.
     */
    public final int retryCode;
    public final String failTip;
    public final String errorTip;

    public DataDownloadMapper(DownLoadModel model, String path, String tip, String key, int code, String tip2, String tip3) {
        this.downLoadModel = model;
        this.path = path;
        this.successTip = tip;
        this.onSuccessKey = key;
        this.retryCode = code;
        this.failTip = tip2;
        this.errorTip = tip3;
    }

    @Override
    public Object apply(Object value) {
        ResponseBody newDataBody = (ResponseBody) value;
        DownLoadModel model = downLoadModel;
        String path2 = path;
        String tip = successTip;
        String key = onSuccessKey;
        int code = retryCode;
        String tip2 = failTip;
        String errorTip = this.errorTip;
        // Throws NullPointerException here when no model was supplied, before any stream is read.
        model.getClass();
        if (newDataBody instanceof BeanResponseBody) {
            DebugLog.logWithTag("zjx", errorTip);
            return Observable.just(-code);
        }
        InputStream inputStream = newDataBody.byteStream();
        String json = FileUtils.readStreamAsString(inputStream);
        if (json != null) {
            File file = new File(DataFiles.resolveDataFile(path2));
            FileUtils.writeString(file, json);
            DebugLog.logWithTag("zjx", tip);
            DownLoadModel.replaceDownloadFile(key);
            return Observable.just(code);
        } else {
            DebugLog.logWithTag("zjx", tip2);
            return Observable.just(-code);
        }

    }
}

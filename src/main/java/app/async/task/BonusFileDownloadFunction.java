/*
 * An RxJava Function whose role is chosen by kind. Kind 0 maps a Throwable through
 * UserBehaviorManger.handleFailure, and any other kind saves a downloaded bonus file to disk and
 * emits 10000. A BeanResponseBody is passed over without writing. Otherwise the real body is read
 * from the wrapper's private 'delegate' field, and only a UrlResponseBody there supplies a file
 * name. The code 10000 is emitted whether or not a file was written.
 */
package app.async.task;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.UrlResponseBody;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.data.UserBehaviorManger;

import app.util3.DebugLog;
import app.util3.FileUtils;
import app.data.DataFiles;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.ResponseBody;

public final class BonusFileDownloadFunction implements Function {
    public final int kind;

    public BonusFileDownloadFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) throws IllegalAccessException, NoSuchFieldException {
        switch (this.kind) {
            case 0: {
                return UserBehaviorManger.handleFailure((Throwable) t);
            }
            default: {
                ResponseBody fileInfo = (ResponseBody) t;
                if (!(fileInfo instanceof BeanResponseBody)) {
                    // get the wrapped response body from the 'delegate' field by reflection
                    Field field = fileInfo.getClass().getDeclaredField("delegate");
                    field.setAccessible(true);
                    ResponseBody body = (ResponseBody) field.get(fileInfo);
                    if (body instanceof UrlResponseBody) {
                        String key = ((UrlResponseBody) body).url;
                        key = DataFiles.mysteryPath + "/" + key.substring(key.lastIndexOf("/") + 1);
                        File bonusFile = new File(DataFiles.basePath, key);
                        FileUtils.writeStreamToFile(bonusFile, fileInfo.byteStream());
                        DebugLog.logWithTag("xyz","bonus bg file = " + bonusFile +  " load success " + bonusFile.length() + " bodySize =" + body.contentLength() + " thread = " + Thread.currentThread());
                        // The record is cleared only when the written file is at least the
                        // declared length and that length is positive. An unknown length (-1) or a
                        // short file keeps the record.
                        if (bonusFile.length() >= body.contentLength() && body.contentLength() > 0) {
                            DataBaseManager.getInstance().deletePictureDownloadByKey(key);
                        }
                    }
                }
                return Observable.just(10000);
            }
        }
    }
}

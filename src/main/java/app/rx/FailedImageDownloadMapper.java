/*
 * Writes a retried image download to disk and clears its pending record once the file is complete.
 * It emits -1 for a BeanResponseBody marker and 0 for a real body.
 */
package app.rx;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.UrlResponseBody;
import com.melritor.dao.data.DataBaseManager;

import app.data.DataFiles;
import app.util3.DebugLog;
import app.util3.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.ResponseBody;

public final class FailedImageDownloadMapper implements Function {
    @Override
    public final Object apply(Object obj) throws IllegalAccessException, NoSuchFieldException {
        Observable just;
        Field field;
        ResponseBody delegate;
        ResponseBody responseBody = (ResponseBody) obj;
        DebugLog.logWithTag("zjx", "responseBody = " + responseBody);
        if (responseBody instanceof BeanResponseBody) {
            just = Observable.just(-1);
        } else {
            // The wrapped body is read through reflection from a field named delegate; a class
            // without that field makes apply throw NoSuchFieldException.
            field = responseBody.getClass().getDeclaredField("delegate");
            field.setAccessible(true);
            delegate = (ResponseBody) field.get(responseBody);
            if (delegate instanceof UrlResponseBody){
                String URL = ((UrlResponseBody) delegate).url;
                String parentPath = URL.substring(0,URL.lastIndexOf("/"));
                // The saved path keeps the last two URL segments. For a URL ending in /a/b.png,
                // parentPath ends at /a, so the file becomes a/b.png under basePath.
                String BgImagePath = URL.substring(parentPath.lastIndexOf("/") +1);
                File file = new File(DataFiles.basePath,BgImagePath);
                FileUtils.writeStreamToFile(file,responseBody.byteStream());
                DebugLog.logWithTag("zjx", "failed imageName = " + BgImagePath + " bg file = " + file + " load success "
                        + file.length() + " bodySize ="+ delegate.contentLength() + " thread = "
                        + Thread.currentThread());
                // The record is removed only when the file reaches the declared length and that
                // length is above 0. An unknown length of -1 keeps the record for another retry.
                if (file.length() >= delegate.contentLength() && delegate.contentLength() > 0) {
                    DataBaseManager.getInstance().deletePictureDownloadByKey(BgImagePath);
                }
            }
            just = Observable.just(0);
        }
        return just;
    }
}

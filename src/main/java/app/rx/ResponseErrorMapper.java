/*
 * Maps either a finished banner image download or an error, depending on type. Type 0 saves the
 * image in the index folder under basePath, deletes its pending download record once the file is
 * complete, then emits 10001. Any other type logs the throwable as a community switch failure and
 * emits -2.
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

public final class ResponseErrorMapper implements Function {
    public final int type;

    public ResponseErrorMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) throws IllegalAccessException, NoSuchFieldException {
        String name = "";
        switch (this.type) {
            case 0:
                ResponseBody responseBody = (ResponseBody) obj;
                if (!(responseBody instanceof BeanResponseBody)) {
                    Field field = responseBody.getClass().getDeclaredField("delegate");
                    field.setAccessible(true);
                    // The wrapped body is reached through reflection on a field named delegate, so
                    // a body class without that field throws NoSuchFieldException.
                    ResponseBody okhttpResponse = (ResponseBody) field.get(responseBody);
                    if (okhttpResponse instanceof UrlResponseBody){
                        String url = ((UrlResponseBody) okhttpResponse).url;
                        int start = url.lastIndexOf("/") + 1;
                        // Only the last URL segment is kept, so a URL ending in /b.png is saved as
                        // indexPath/b.png. This matches the indexPath-based names that the banner
                        // mapper records.
                        name = DataFiles.indexPath + "/" +url.substring(start);
                        File file = new File(DataFiles.basePath, name);
                        FileUtils.writeStreamToFile(file,responseBody.byteStream());
                        DebugLog.logWithTag("zjx", "banner file = " + file + " load success "
                                + file.length() + " bodySize ="+ okhttpResponse.contentLength());
                        // An unknown length of 0 or -1 keeps the record, so a later retry fetches
                        // the image again.
                        if (file.length() >= okhttpResponse.contentLength() && okhttpResponse.contentLength() > 0) {
                            DataBaseManager.getInstance().deletePictureDownloadByKey(name);
                        }
                    }
                }
                return Observable.just(10001);
            default:
                DebugLog.logException("zjx", "obtainCommunitySwitch error ", (Throwable) obj);
                return Observable.just(-2);
        }
    }
}

/*
 * Saves a downloaded response body into the mystery data folder, naming the file after the last
 * path segment of the source URL, and then emits 1001.
 */
package app.callbacks2;

import com.melritor.bean.UrlResponseBody;

import app.data.DataFiles;
import app.util3.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Objects;

import okhttp3.ResponseBody;

public final class ResponseBodyDownloadFunction implements Function {
    // Reads the wrapped body through its "delegate" field to reach the source URL.
    @Override
    public final Object apply(Object obj) throws IllegalAccessException, NoSuchFieldException { ResponseBody responseBody = (ResponseBody) obj; java.lang.reflect.Field field = responseBody.getClass().getDeclaredField("delegate"); field.setAccessible(true); ResponseBody delegateBody = (ResponseBody) field.get(responseBody); if (delegateBody instanceof UrlResponseBody) { String url = ((UrlResponseBody) delegateBody).url; String path = DataFiles.mysteryPath + "/" + url.substring(url.lastIndexOf("/") + 1); File file = new File(DataFiles.basePath, path); FileUtils.writeStreamToFile(file, responseBody.byteStream()); file.toString(); file.length(); delegateBody.contentLength(); Objects.toString(Thread.currentThread()); } return Observable.just(1001); }
}

/*
 * Writes a downloaded picture body to the target file and emits a File under DataFiles.rootDir
 * that is built from the url's last two path segments.
 */
package app.rx;

import app.data.DataFiles;
import app.util3.DebugLog;
import app.util3.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class SavePictureFunction implements Function {
    public final String url;
    public final File targetFile;

    public SavePictureFunction(File targetFile, String url) {
        this.url = url;
        this.targetFile = targetFile;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        DebugLog.logWithTag("xyz", "downLoadPictureFile downLoadSuccess at thread = " + Thread.currentThread());
        String url = this.url;
        // keeps the last two path segments of the url
        String relativePath = url.substring(url.substring(0, url.lastIndexOf("/")).lastIndexOf("/") + 1);
        File file = new File(DataFiles.rootDir, relativePath);
        InputStream stream = body.byteStream();
        FileUtils.writeStreamToFile(this.targetFile, stream);
        // The emitted file comes from the url, not from targetFile, which is where the bytes were
        // written.
        return Observable.just(file);
    }
}

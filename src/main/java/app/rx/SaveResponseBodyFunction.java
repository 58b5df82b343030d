/*
 * Saves a response body's byte stream to the file fileName inside dirPath and maps it to
 * Boolean.TRUE, so downstream only learns that the write call returned.
 */
package app.rx;

import app.util3.FileUtils;

import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public final class SaveResponseBodyFunction implements Function {
    public final String dirPath;
    public final String fileName;

    public SaveResponseBodyFunction(String dirPath, String fileName) {
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        FileUtils.writeStreamToFile(new File(this.dirPath, this.fileName), body.byteStream());
        return Boolean.TRUE;
    }
}

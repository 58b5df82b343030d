/*
 * Saves one ranged part of a multi-part backup download. The part is accepted only when the
 * server's "code" header is "1" and its "fileTotalSize" header equals the total size kept in the
 * shared UploadDownRecord. The body is then streamed through DownloadProgressBody into downloadDir
 * as "<prefix>.<suffix>", the empty placeholder is deleted and the response is emitted again.
 * getDownloadRequestFromListFiles builds one instance per placeholder and chains it after that
 * part's request, so a failure here is thrown as a BackUpException and fails the whole part
 * sequence.
 */
package com.melritor.mvp.kt_presenter;

import com.melritor.dao.table.UploadDownRecord;

import app.api.DownloadProgressBody;
import app.billing2.BackUpException;
import app.util3.DebugLog;
import app.util3.FileUtils;

import io.reactivex.Observable;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

final class DownloadRequestFunction extends Lambda implements Function1 {
    public final UploadDownRecord uploadDownloadRecord;
    public final File downloadDir;
    /**
     * Text before the placeholder name's last '.', e.g. "T.zip" for the placeholder
     * "T.zip.3#10485761_15728640"; with the suffix "3" the part is written as "T.zip.3".
     */
    public final String fileNamePrefix;
    public final String fileNameSuffix;
    /**
     * Empty placeholder that the presenter created for this range; it is deleted only after the
     * part is written, and the delete result is only logged.
     */
    public final File sourceFile;

    public DownloadRequestFunction(UploadDownRecord uploadDownRecord,
                                   File downloadDir,
                                   String fileNamePrefix,
                                   String fileNameSuffix,
                                   File sourceFile) {
        super(1);
        this.uploadDownloadRecord = uploadDownRecord;
        this.downloadDir = downloadDir;
        this.fileNamePrefix = fileNamePrefix;
        this.fileNameSuffix = fileNameSuffix;
        this.sourceFile = sourceFile;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            Response response = (Response<ResponseBody>) result;
            String code = response.headers().get("code");
            boolean shouldRetry = "1".equals(code);
            File file = this.sourceFile;
            if (!shouldRetry) {
                // A code that is present but not "1" is mapped by parseCode; a missing header
                // gives -3013.
                if (code != null) {
                    throw BackUpException.Factory.parseCode(code, "newDownLoadBackUpFile error file: " + file.getName());
                }
                throw BackUpException.Factory.ofMessage(-3013, "newDownLoadBackUpFile error file: " + file.getName());
            }
            String fileTotalSize = response.headers().get("fileTotalSize");
            UploadDownRecord uploadDownloadRecord = this.uploadDownloadRecord;
            // The sizes are compared as text, so a stored long of 12000000 matches only the exact
            // header "12000000"; any other text fails the part with -3029 before anything is
            // written.
            if (String.valueOf(uploadDownloadRecord.getDownLoadFileSize()).equals(fileTotalSize)) {
                FileUtils.writeStreamToFile(new File(this.downloadDir, this.fileNamePrefix + '.' + this.fileNameSuffix), new DownloadProgressBody((ResponseBody) response.body()).byteStream());
                DebugLog.logWithTag("zjx", file.getName() + " downLoad Success " + file.delete());
                return Observable.just(response);
            }
            throw BackUpException.Factory.ofMessage(-3029, "fileTotalSize is not same : " + fileTotalSize + " localSize = " + uploadDownloadRecord.getDownLoadFileSize());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because invoke cannot
     * declare checked exceptions; the declared return type only lets callers write "throw
     * sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

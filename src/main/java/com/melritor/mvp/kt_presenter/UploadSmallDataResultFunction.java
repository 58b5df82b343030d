/*
 * Maps the single-file upload response to an Integer result code. The local backup file is deleted
 * first, whatever the outcome, and a missing code gives -4. A parsed code with data present stamps
 * the upload time and stores the server's remaining count in ProgressState.downloadsRemaining.
 */
package com.melritor.mvp.kt_presenter;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseFileMsg;
import com.melritor.dao.data.DataBaseManager;

import app.api.ProgressState;
import app.util3.DebugLog;

import io.reactivex.Observable;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadSmallDataResultFunction extends Lambda implements Function1 {
    public final File file;

    public UploadSmallDataResultFunction(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseMsg result = (ResponseMsg) obj;
        // Deleted before the code is checked, so the file is gone even after a failed upload.
        boolean delete = file.delete();
        DebugLog.logMessage("uploadBackUpFile result " + result + "  delete file " + delete);
        String code = result.code;
        int parseInt;
        if (code != null) {
            // A non-numeric code throws NumberFormatException into the chain's error path.
            parseInt = Integer.parseInt(code);
            if (result.data != null) {
                DataBaseManager.getInstance().updateUserUploadTime(System.currentTimeMillis());
                String uploadsRemaining = ((UploadResponseFileMsg) result.data).getUploadsRemaining();
                ProgressState.downloadsRemaining = Integer.parseInt(uploadsRemaining);
            }
        } else {
            parseInt = -4;
        }
        return Observable.just(Integer.valueOf(parseInt));
    }
}

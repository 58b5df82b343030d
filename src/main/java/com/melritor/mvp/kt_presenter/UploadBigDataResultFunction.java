/*
 * Last step of the multi-part upload: it turns the completeMultipartUpload response into an
 * Integer result code for the progress channel. A missing code gives -4. Otherwise the code is
 * parsed, and when data is present the upload time is stamped, cache/upload/<record file name> is
 * deleted, the stored record is cleared and the server's remaining count is written to
 * ProgressState.downloadsRemaining.
 */
package com.melritor.mvp.kt_presenter;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseFileMsg;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.UploadDownRecord;

import app.api.ProgressState;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import io.reactivex.Observable;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class UploadBigDataResultFunction extends Lambda implements Function1 {
    public final UploadDownRecord record;

    public UploadBigDataResultFunction(UploadDownRecord record) {
        super(1);
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseMsg response = (ResponseMsg) obj;
        DebugLog.logMessage("uploadNewUserBigData result " + response);
        String code = response.code;
        int parseInt;
        if (code != null) {
            // A non-numeric code throws NumberFormatException, which reaches the chain's error
            // mapper.
            parseInt = Integer.parseInt(code);
            // The cleanup depends only on data being non-null; the code value is not checked here.
            if (response.data != null) {
                DataBaseManager.getInstance().updateUserUploadTime(System.currentTimeMillis());
                File file = new File(PremiumUtils.application.getCacheDir(), "upload" + File.separator + this.record.getFileName());
                boolean delete = file.delete();
                DebugLog.logWithTag("zjx", "completeMultipartUpload " + file.getAbsoluteFile() + " delete " + delete);
                DataBaseManager.getInstance().saveUploadDownloadRecord(null);
                String uploadsRemaining = ((UploadResponseFileMsg) response.data).getUploadsRemaining();
                // A non-numeric remaining count throws after the record has already been cleared.
                ProgressState.downloadsRemaining = Integer.parseInt(uploadsRemaining);
            }
        } else {
            parseInt = -4;
        }
        return Observable.just(Integer.valueOf(parseInt));
    }
}

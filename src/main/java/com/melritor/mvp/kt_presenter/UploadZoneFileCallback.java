/*
 * Side effect after each part upload: code "1" deletes the uploaded part file, and code "5224"
 * sets the stored transfer record to null. Any other code does nothing, and doOnNext passes the
 * response on unchanged.
 */
package com.melritor.mvp.kt_presenter;

import com.melritor.bean.ResponseMsg;
import com.melritor.dao.data.DataBaseManager;

import app.util3.DebugLog;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadZoneFileCallback extends Lambda implements Function1 {
    public final File file;

    public UploadZoneFileCallback(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseMsg result = (ResponseMsg<Object>) obj;
        if ("1".equals(result.code)) {
            File file = this.file;
            // The delete result is only logged; a part that remains is not uploaded again here.
            boolean delete = file.delete();
            DebugLog.logWithTag("zjx", "fileName " + file.getName() + " uploadSuccess delete " + delete);
        } else if ("5224".equals(result.code)) {
            DebugLog.logWithTag("zjx", "file expire ");
            DataBaseManager.getInstance().saveUploadDownloadRecord(null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Sends a backup file whose size (FileSizeCalculator unit 3) is at most 5.0 in one multipart
 * request after login. The file becomes the "file" form part inside an UploadProgressBody. The
 * parameter map, signed with the login salt and user id, gets the gem flag under the presenter's
 * tag key ("1" if isGemUpgrade, else "0") and dataFormatVersion "6". The resulting ResponseMsg
 * goes to UploadSmallDataResultFunction.
 */
package com.melritor.mvp.kt_presenter;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.RequestSigner;

import app.api.UploadProgressBody;
import app.data.ApiService;
import app.util3.DebugLog;

import java.io.File;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

final class UploadSmallDataRequestFunction extends Lambda implements Function1 {
    public final File file;
    public final NewLoginTransferPresenter presenter;

    public UploadSmallDataRequestFunction(File file, NewLoginTransferPresenter presenter) {
        super(1);
        this.file = file;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseMsg result = (ResponseMsg) obj;
        DebugLog.logMessage("uploadLogin result = " + result);
        RequestBody create = RequestBody.Companion.create(file, MediaType.Companion.parse("image/*"));
        UploadProgressBody body = new UploadProgressBody(create);
        MultipartBody.Part filePart = MultipartBody.Part.Companion.createFormData("file", file.getName(), body);
        TreeMap stringStringTreeMap = RequestSigner.signJsonRequest(2, null, ((UploadResponseMsg) result.data).getSalt(),
                ((UploadResponseMsg) result.data).getUserId());
        if (DataBaseManager.getInstance().isGemUpgrade()) {
            // These entries are added to the map after signJsonRequest has built it.
            stringStringTreeMap.put(presenter.tag, "1");
        } else {
            stringStringTreeMap.put(presenter.tag, "0");
        }
        // 6 is the highest version that downloadUserData accepts, so this backup passes its
        // version check.
        stringStringTreeMap.put(presenter.dataFormatVersionKey, "6");
        return presenter.apiService.getService(ApiService.class).uploadFile(filePart, stringStringTreeMap);
    }
}

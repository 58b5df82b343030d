/*
 * First step of the multi-part upload after login. It saves the status-3 record and asks the
 * server to create a multipart upload. The request holds the user id, a gem flag ("1" when
 * isGemUpgrade, else "0"), the part count and format version 6, signed with the salt from the
 * login response. The returned ResponseMsg then drives UploadBigDataBuildFunction.
 */
package com.melritor.mvp.kt_presenter;

import android.util.Pair;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_piece.UploadZoneBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.http.RequestSigner;

import app.data.ApiService;
import app.util3.DebugLog;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class UploadBigDataRequestFunction extends Lambda implements Function1 {
    public final UploadDownRecord record;
    public final NewLoginTransferPresenter presenter;
    public final ArrayList partFiles;

    public UploadBigDataRequestFunction(UploadDownRecord record,
                                        NewLoginTransferPresenter presenter,
                                        ArrayList partFiles) {
        super(1);
        this.record = record;
        this.presenter = presenter;
        this.partFiles = partFiles;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseMsg response = (ResponseMsg) obj;
        DebugLog.logMessage("uploadNewUserBigData result = " + response);
        // The record is saved before the create request is built, so it exists even if that
        // request fails.
        DataBaseManager.getInstance().saveUploadDownloadRecord(record);
        UploadZoneBean uploadZoneBean = new UploadZoneBean();
        uploadZoneBean.setUserId(((UploadResponseMsg) response.data).getUserId());
        uploadZoneBean.setGemUpdate(DataBaseManager.getInstance().isGemUpgrade() ? "1" : "0");
        // One count per part file, e.g. 3 for a 12000000-byte backup split into 5242880-byte
        // parts.
        uploadZoneBean.setPartCount(partFiles.size());
        uploadZoneBean.setDataFormatVersion(Integer.parseInt("6"));
        Pair p = RequestSigner.signRequest(((UploadResponseMsg) response.data).getSalt(), 2,
                ((UploadResponseMsg) response.data).getUserId(), uploadZoneBean);
        ((Map) p.second).put("userId", ((UploadResponseMsg) response.data).getUserId());
        return presenter.apiService.getService(ApiService.class).createMultipartUpload((RequestBody) p.first, (Map) p.second);
    }
}

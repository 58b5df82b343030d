/*
 * Sends the completeMultipartUpload request once every part upload has finished, then maps its
 * response through UploadBigDataResultFunction. The request reuses the upload id and object name
 * from the createMultipartUpload response captured at construction. It also carries the number of
 * part files and gemUpdate set to true, is signed with the profile's salt and has userId added to
 * the header map. The list of part responses passed to invoke is not read, so a part that answered
 * with a code other than 1 does not stop completion.
 */
package com.melritor.mvp.kt_presenter;

import android.util.Pair;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.bean.upload_piece.UploadCreate;
import com.melritor.bean.upload_piece.UploadZoneInfoBean;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.http.RequestSigner;

import app.data.ApiService;
import app.flow.LambdaObservableMapper;
import app.rx2.RetrofitServiceFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

final class UploadCompleteRequestFunction extends Lambda implements Function1 {
    /**
     * The createMultipartUpload response; its data supplies the upload id and object name that
     * identify this upload.
     */
    public final ResponseMsg<UploadZoneInfoBean> response;
    public final UserProfile profile;
    public final UploadDownRecord record;
    public final RetrofitServiceFactory responseManager;
    public final ArrayList partFiles;

    public UploadCompleteRequestFunction(ResponseMsg response,
                                         UserProfile profile,
                                         UploadDownRecord record,
                                         ArrayList partFiles, RetrofitServiceFactory responseManager) {
        super(1);
        this.response = response;
        this.profile = profile;
        this.record = record;
        this.partFiles = partFiles;
        this.responseManager = responseManager;
    }

    @Override
    public final Object invoke(Object obj) {
        UploadCreate uploadCreate = new UploadCreate();
        uploadCreate.setUserId(this.profile.getUserServerId());
        uploadCreate.setUploadId(this.response.data.getUploadId());
        uploadCreate.setObjectName(this.response.data.getObjectName());
        // Taken from the part file list, so it equals the count sent in the create request.
        uploadCreate.setPartCount(partFiles.size());
        // Always true here, while UploadBigDataRequestFunction sends "1" or "0" from the
        // database's isGemUpgrade.
        uploadCreate.setGemUpdate(true);
        Pair p = RequestSigner.signRequest(this.profile.getSalt(), 2, this.profile.getUserServerId(), uploadCreate);
        ((Map) p.second).put("userId", this.profile.getUserServerId());
        Observable flatMap = responseManager.getService(ApiService.class).completeMultipartUpload((RequestBody) p.first, (Map) p.second);
        UploadBigDataResultFunction backResult = new UploadBigDataResultFunction(this.record);
        return flatMap.flatMap(new LambdaObservableMapper(backResult));
    }
}

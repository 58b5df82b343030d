/*
 * Second step of the multi-part upload: it receives the createMultipartUpload response and passes
 * it to getUploadRequestFromListFiles, together with the profile, record and part files captured
 * when the chain was built. That call uploads every part and then completes the upload. It keeps
 * no state of its own and needs the presenter only for its apiService.
 */
package com.melritor.mvp.kt_presenter;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.table.UploadDownRecord;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class UploadBigDataBuildFunction extends Lambda implements Function1 {
    public final NewLoginTransferPresenter presenter;
    public final UserProfile profile;
    public final ArrayList partFiles;
    public final UploadDownRecord record;

    public UploadBigDataBuildFunction(NewLoginTransferPresenter presenter,
                                      UserProfile profile,
                                      ArrayList partFiles,
                                      UploadDownRecord record) {
        super(1);
        this.presenter = presenter;
        this.profile = profile;
        this.partFiles = partFiles;
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseMsg result = (ResponseMsg) obj;
        return NewLoginTransferPresenter.Companion.getUploadRequestFromListFiles(result, profile, record, partFiles, presenter.apiService);
    }
}

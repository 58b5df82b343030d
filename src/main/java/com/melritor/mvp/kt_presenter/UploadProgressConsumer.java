/*
 * Posts each Integer result of the upload chain to the upload progress LiveData as a ProgressInfo.
 * postValue hands the value to the main thread, so this can run on the io thread that the chain
 * uses.
 */
package com.melritor.mvp.kt_presenter;

import androidx.lifecycle.MutableLiveData;

import com.melritor.http.body.ProgressInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadProgressConsumer extends Lambda implements Function1 {
    public final MutableLiveData<ProgressInfo> progressLiveData;

    public UploadProgressConsumer(MutableLiveData<ProgressInfo> progressLiveData) {
        super(1);
        this.progressLiveData = progressLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        ProgressInfo progressInfo = new ProgressInfo(num.intValue());
        progressLiveData.postValue(progressInfo);
        return Unit.INSTANCE;
    }
}

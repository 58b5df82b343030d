package com.melritor.http;

import androidx.lifecycle.MutableLiveData;

import com.melritor.bean.PicRateBean;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.http.body.ProgressInfo;

/**
 * The app-wide LiveData channels; LiveDataBus hands out one MutableLiveData per method.
 */
public interface LiveDataApi {
    MutableLiveData<ProgressInfo> onDownloadProgress();

    MutableLiveData<ProgressInfo> onUploadProgress();

    MutableLiveData<PicRateBean> onPicRateUpload();

    MutableLiveData<LiveDataTown> onTownPicDrawRefresh();

    MutableLiveData<Float> onTownFingerMoveDistance();
}

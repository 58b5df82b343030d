/*
 * Wraps a download's ResponseBody so that reading it reports progress. Type and length pass
 * through to the wrapped body. source() lazily wraps the wrapped body's stream in a
 * DownloadProgressSource, which updates this object's ProgressInfo and posts it to a LiveData.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;

import okio.BufferedSource;
import okio.Okio;

import app.bus.LiveDataBus;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class DownloadProgressBody extends ResponseBody{
//下载进度封装类对象
    public final ProgressInfo progress;
    public final ResponseBody delegate;
    public BufferedSource source;
    public final int updateIntervalMs;

    public final MutableLiveData<ProgressInfo> progressLiveData;

    public DownloadProgressBody(ResponseBody responseBody) {
        delegate = responseBody;
        // Minimum milliseconds between progress posts; DownloadProgressSource reads it.
        updateIntervalMs = 30;
        progress = new ProgressInfo(System.currentTimeMillis());
        progressLiveData = LiveDataBus.createProxy(LiveDataApi.class).onDownloadProgress();
    }


    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller reads the same counted stream and the wrapped
        // body's source is taken only once.
        if (source == null){
            //包装完成的BufferedSource
            source = Okio.buffer(new DownloadProgressSource(this, delegate.source()));
        }
        return source;
    }
    
}

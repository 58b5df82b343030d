/*
 * Wraps a RequestBody so that writing it reports upload progress. Length and type pass through to
 * the wrapped body. writeTo routes the wrapped body's bytes through a CountingSink, which updates
 * one ProgressInfo and posts it to a LiveData when 30 ms have passed since the last post or the
 * count reaches the length.
 */
package app.api;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import app.bus.LiveDataBus;
import app.util3.DebugLog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 带上传进度的RequestBody的实现类
 *
 */
public final class UploadProgressBody extends RequestBody {

    /**
     * Wrapped body whose bytes are actually sent; length and type come from it.
     */
    public final RequestBody requestBody;
    /**
     * Built again on each writeTo around the sink it is given, so a second write (a retry or a
     * redirect) sends the whole body again and counts its bytes from 0.
     */
    public BufferedSink sink;
    //两次进度回调之间的最小间隔（毫秒）
    public final int updateIntervalMs;

    //上传进度封装类对象
    public final ProgressInfo progress;

    public final MutableLiveData<ProgressInfo> progressLiveData;

    public UploadProgressBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        this.updateIntervalMs = 30;
        this.progress = new ProgressInfo(System.currentTimeMillis());
        progressLiveData = LiveDataBus.createProxy(LiveDataApi.class).onUploadProgress();
    }


    @Override
    public long contentLength() {
        // A failure to get the length becomes -1, which OkHttp treats as unknown length.
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }


    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * 重写调用实际的请求体的writeTo方法和自定义CountingSink
     * @param sink sink
     * @throws IOException
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        this.sink = Okio.buffer(new CountingSink(sink));
        try {
            requestBody.writeTo(this.sink);
            // 必须调用flush，否则最后一部分数据可能不会被写入
            this.sink.flush();
        } catch (IOException e) {
            // Logged and rethrown, so OkHttp still sees the failure.
            DebugLog.logException("zjx", "writeTo error ", e);
            throw e;
        }
    }


    /**
     * 重写ForwardingSink的write方法，用于统计当前写入的字节数
     */
    public final class CountingSink extends ForwardingSink {
        //当前写入字节数
        public long bytesWritten = 0;
        // 上次更新进度的时间
        public long lastUpdateTime = 0;
        //累计字节数
        public long bytesSinceUpdate = 0;

        /**
         * Wraps the sink given to writeTo; being an inner class, it updates the outer progress
         * object.
         */
        public CountingSink(BufferedSink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                DebugLog.logException("zjx", "CountingSink write error ", e);
                throw e;
            }
            // Length is fetched lazily through the outer contentLength with 0 meaning not yet set,
            // so -1 from an unknown or failed length is kept. ProgressInfo is never reset, so a
            // second write reuses the stored length.
            if (progress.getContentLength() == 0) {
                progress.setContentLength(contentLength());
            }
            // Counted only after the write succeeds, so a failed chunk is never reported.
            bytesWritten += byteCount;
            bytesSinceUpdate += byteCount;
            long currentTime = SystemClock.elapsedRealtime();
            // Example: a 10,000-byte body written as 8,192 then 1,808 bytes posts on the first
            // write because lastUpdateTime is 0, and on the second because the total equals
            // 10,000. With unknown length, only the time check applies.
            if (currentTime - lastUpdateTime >= updateIntervalMs
                || bytesWritten == progress.getContentLength()) {
                long deltaBytesSinceUpdate = bytesSinceUpdate;
                long currentBytes = bytesWritten;
                long timeSinceLastUpdate = currentTime - lastUpdateTime;
                progress.setDeltaBytes(deltaBytesSinceUpdate);//累计字节数，用来计算上传速度
                progress.setCurrentBytes(currentBytes);//当前已上传字节数
                progress.setIntervalTime(timeSinceLastUpdate);
                // True only when the count exactly matches a known length.
                progress.setFinished(currentBytes == progress.getContentLength());
                // The same object is posted each time; LiveData may deliver only the latest of
                // several quick posts.
                progressLiveData.postValue(progress);
                lastUpdateTime = currentTime;
                bytesSinceUpdate = 0; // 重置累计字节数
            }
        }

    }
}

/*
 * Counts bytes as a download body is read and posts progress through the owning
 * DownloadProgressBody's ProgressInfo and LiveData. A post happens when the interval has passed,
 * at end of stream, or when the count equals the known length.
 */
package app.api;

import android.os.SystemClock;

import com.melritor.http.body.ProgressInfo;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import app.util3.DebugLog;

import java.io.IOException;

public final class DownloadProgressSource extends ForwardingSource {
    /**
     * Owning body; its progress object, LiveData, interval and wrapped body are all read from
     * here.
     */
    public final DownloadProgressBody order;

    /**
     * 当前读取字节数
     */
    public long bytesRead = 0;
    /**
     * Starts at 0, so the first read measures against all of uptime and passes the interval check.
     */
    public long lastUpdateTime = 0;
    public long bytesSinceUpdate = 0;


    public DownloadProgressSource(DownloadProgressBody responseBody, BufferedSource source) {
        super(source);
        this.order = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Failures are logged and rethrown unchanged, so callers still see the IOException.
        long read = 0L;
        try {
            read = super.read(sink, byteCount);
        } catch (IOException e) {
            DebugLog.logException("zjx", "source read error ", e);
            throw e;
        }
        //获取contentLength()
        if (order.progress.getContentLength() == 0) {
            order.progress.setContentLength(order.delegate.contentLength());
        }
        //增加当前读取的字节数
        //read的返回值表示实际读取的字节数。如果!=-1说明还有可以读取的内容
        bytesRead += read != -1 ? read : 0;
        bytesSinceUpdate += read != -1 ? read : 0;
        //回调，如果contentLength()不知道长度，会返回-1
        long currentTime = SystemClock.elapsedRealtime();
        // With an unknown length of -1 the last condition never matches, so only time and end of
        // stream trigger a post.
        if (currentTime - lastUpdateTime >= order.updateIntervalMs
            || read == -1
            || bytesRead == order.progress.getContentLength()) {
            // At end of stream the delta is reported as -1 rather than a byte count.
            long deltaBytesSinceUpdate = read == -1 ? -1 : bytesSinceUpdate;
            long currentBytes = bytesRead;
            long timeSinceLastUpdate = currentTime - lastUpdateTime;
            order.progress.setDeltaBytes(deltaBytesSinceUpdate);

            order.progress.setCurrentBytes(currentBytes);
            order.progress.setIntervalTime(timeSinceLastUpdate);
            //当读取完全完成后，会回调一次文件读取完成的消息
            order.progress.setFinished(read == -1 && currentBytes == order.progress.getContentLength());//表示全部读取完成
            // The same ProgressInfo object is posted every time, and LiveData may deliver only the
            // latest of several quick posts.
            order.progressLiveData.postValue(order.progress);
            lastUpdateTime = currentTime;
            bytesSinceUpdate = 0; // 重置累计字节数
        }
        return read;
    }
}

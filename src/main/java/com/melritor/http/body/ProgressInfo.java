package com.melritor.http.body;

/**
 * Progress of one upload or download: bytes done of contentLength, the bytes and time since the
 * last report, whether it is finished, and the state shown for the whole transfer (-1 opening, -2
 * and -3 updating, 1 done, other values an error code).
 */
public class ProgressInfo {
    public long id;
    public int state;
    private long currentBytes;
    private long contentLength;
    private long deltaBytes;
    private long intervalTime;
    private boolean finished;

    /** The byte progress (state -3) of the transfer started at the given time. */
    public ProgressInfo(long id) {
        this.id = id;
        this.state = -3;
    }

    /** A state report for the whole transfer. */
    public ProgressInfo(int state) {
        this.state = state;
    }

    public long getCurrent() {
        return currentBytes;
    }

    public long getTotal() {
        return contentLength;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void setDeltaBytes(long deltaBytes) {
        this.deltaBytes = deltaBytes;
    }

    public long getDeltaBytes() {
        return deltaBytes;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}

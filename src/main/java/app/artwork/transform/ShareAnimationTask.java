/*
 * Base Runnable that holds the playback state of a share animation. This covers the listener,
 * video path, frame count, scale, offsets and share status, plus a volatile progress value and
 * pause, finish and cancel flags.
 */
package app.artwork.transform;

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.ui.kt_view.NewColorVideoView;

public abstract class ShareAnimationTask implements Runnable {
    public NewColorVideoView.VideoPlayListener playListener;
    public String videoPath;
    public int frameCount;
    public float scale;
    public float offsetX;
    public float offsetY;
    public ColorShareAnimationStatus shareStatus;
    public volatile boolean finished;
    public volatile boolean cancelled;
    public volatile int progress;
    public volatile boolean paused;

    /**
     * Leaves the task unpaused but marked both finished and cancelled, and drops the listener
     * reference.
     */
    public void reset() {
        paused = false;
        finished = true;
        cancelled = true;
        playListener = null;
    }
}

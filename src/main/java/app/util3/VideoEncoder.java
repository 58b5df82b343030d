/*
 * Renders frames drawn by a VideoFrameListener into an H.264 MP4 file. encodeVideo checks its
 * arguments, configures a MediaCodec encoder fed through an input Surface, and then loops. Each
 * pass has the listener draw one frame, drains at most one encoded buffer, and writes data to a
 * MediaMuxer once the encoder has reported its output format. The loop ends after frameRate ×
 * duration written samples, or when the volatile stopped flag is set. Encoder and muxer are then
 * released, and the listener gets onFinished, or onError("stop") if stopped.
 */
package app.util3;

import app.util3.DebugLog;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public final class VideoEncoder {

    /**
     * Volatile so that a stop request from another thread is seen by the loop; it is never reset
     * here.
     */
    public volatile boolean stopped = false;

    public final VideoFrameListener listener;

    /**
     * Incremented only when a non-empty encoded buffer is written, and not reset between calls.
     */
    public int frameCount; // 已绘制和录制的帧数
    /**
     * Presentation time in microseconds of the last written sample; it is not reset, so a second
     * encodeVideo on the same instance continues from where the first one ended.
     */
    public long lastPtsUs;

    public VideoEncoder(VideoFrameListener listener) {
        this.listener = listener;
        this.frameCount = 0;
    }

    /**
     * @param width    宽
     * @param height   高
     * @param path     输出的视频路径，例如:sdcard/raw/out.mp4
     * @param duration 输出视频的时间
     */
    public void encodeVideo(int width, int height, String path, float duration) {
        // Failed checks report through onError and return before any codec or file is created.
        if (duration <= 0) {
            listener.onError("duration < 0");
            return;
        }
        if (width <= 0) {
            listener.onError("video width < 0");
            return;
        }
        if (height <= 0) {
            listener.onError("video height < 0");
            return;
        }
        if (path.equals("")) {
            listener.onError("path is null");
            return;
        }
        // A stop that arrives before encoding starts returns silently, with no callback.
        if (stopped) {
            return;
        }
        MediaFormat format;
        MediaMuxer muxer = null;
        MediaCodec encoder = null;
        // 每秒帧率
        int frameRate = 32;
        // 视频编码类型
        String mimeType = "video/avc";
        // 颜色格式
        int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;

        // Odd sizes are rounded down to even, so 1081×1921 becomes 1080×1920.
        if ((width & 1) == 1) {
            width -= 1;
        }
        if ((height & 1) == 1) {
            height -= 1;
        }
        // Target sample count, truncated: 2.5 s at 32 fps gives 80.
        int maxFrame = (int) (frameRate * duration);

        format = MediaFormat.createVideoFormat(mimeType, width, height);
        try {
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            encoder = MediaCodec.createEncoderByType(mimeType);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
            // One bit per pixel per frame: 1080×1920×32 = 66,355,200 bits per second.
            format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * frameRate);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            // 关键帧间隔时间
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            // When creating or configuring fails, whatever was created is released and
            // onError("error") is reported.
            if (encoder != null) {
                encoder.release();
            }
            if (muxer != null) {
                muxer.release();
            }
            DebugLog.logException("dev", "media error ", e);
            listener.onError("error");
            return;
        }

        // MediaCodec requires createInputSurface after configure and before start; frames drawn on
        // this Surface are the encoder input.
        Surface surface = encoder.createInputSurface();
        encoder.start();
        int videoTrackIndex = -1;
        ByteBuffer[] encoderOutputBuffers = encoder.getOutputBuffers();
        boolean mMuxerStarted = false;
        boolean endOfStream = false;
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        try {
        while (!endOfStream && !stopped) {
            Canvas canvas = surface.lockCanvas(new Rect(0, 0, width, height));
            listener.drawFrame(canvas);
            surface.unlockCanvasAndPost(canvas);

            // Waits up to 20 ms (1000 / 50) per pass, and at most one output buffer is taken per
            // drawn frame.
            int outputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, TimeUnit.MILLISECONDS.toMicros(1000 / 50));

            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output available yet
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // not expected for an encoder
                encoderOutputBuffers = encoder.getOutputBuffers();
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat newFormat = encoder.getOutputFormat();
                // The track can only be added once the encoder reports its real output format; the
                // muxer starts right after.
                videoTrackIndex = muxer.addTrack(newFormat);
                muxer.start();
                mMuxerStarted = true;
            } else if (outputBufferIndex < 0) {
                throw new RuntimeException("unexpected result from encoder.dequeueOutputBuffer:" + outputBufferIndex);
            } else {
                ByteBuffer encodedData = encoderOutputBuffers[outputBufferIndex];
                if (encodedData == null) throw new RuntimeException("encoderOutputBuffer " + outputBufferIndex + " was null");
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config data was pulled out and fed to the muxer when we got
                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0) {
                    if (!mMuxerStarted)
                        throw new RuntimeException("media mixer hasn't started");
                    // 每帧间隔 1000000 / 32 微秒
                    bufferInfo.presentationTimeUs = lastPtsUs = 31250 + lastPtsUs;
                    if (duration == -1)
                        throw new RuntimeException("media video track not set yet");
                    muxer.writeSampleData(videoTrackIndex, encodedData, bufferInfo);
                    frameCount += 1;
                    listener.onProgress(frameCount, maxFrame);
                    // Example: with maxFrame 80 the loop ends after the 80th written sample.
                    if (frameCount >= maxFrame) {
                        endOfStream = true;
                    }
                }
                // Every buffer holding data is returned to the encoder, including config buffers
                // whose size was zeroed.
                encoder.releaseOutputBuffer(outputBufferIndex, false);
            }
        }
        } finally {
            // Runs on normal exit, on stop, or on an exception from the loop; muxer.stop is called
            // only after the muxer has started.
            surface.release();
            encoder.stop();
            encoder.release();

            if (mMuxerStarted) {
                muxer.stop();
            }
            muxer.release();
        }

        // An exception from the loop propagates after cleanup, in which case neither onFinished
        // nor onError is called.
        if (stopped) {
            listener.onError("stop");
        } else {
            listener.onFinished();
        }
    }
}

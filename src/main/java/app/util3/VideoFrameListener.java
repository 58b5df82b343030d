/*
 * Callbacks VideoEncoder uses to get each frame drawn and to report progress, completion or
 * failure.
 */
package app.util3;

import android.graphics.Canvas;

public interface VideoFrameListener {
    // 绘制每一帧图片数据
    void drawFrame(Canvas canvas);

    // 视频合成进度
    void onProgress(int frameCount, int max);

    // 合成完成
    void onFinished();

    // 合成错误
    void onError(String msg);
}

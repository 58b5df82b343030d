/*
 * Callback interface an editor uses to report edit progress, touches, clip changes, scaling and
 * box selection.
 */
package app.tools;

import android.graphics.Rect;

import com.gardebex.free_diy.bean.DiyBox;

/**
编辑监听器
 */
public interface EditorCallback {
    void onStart();
    void onTouch(float x, float y,int type);
    void onClipChanged(Rect rect, int visibility);
    void onEnd();
    void onScale(float f);
    void onBoxSelected(DiyBox box);
}

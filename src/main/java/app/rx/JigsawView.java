/*
 * Jigsaw view callbacks: region updates as RectF, reset, clear, cancel, touch end, two
 * button-enabled flags and an image path.
 */
package app.rx;

import android.graphics.RectF;

public interface JigsawView extends app.mvp.BaseView {
    void onCancel();

    void onClear();

    void onRegionChanged(RectF rectF);

    void onReset();

    void onTouchEnd();

    void setButtonsEnabled(boolean z, boolean z2);

    void showImagePath(String str);
}

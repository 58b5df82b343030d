/*
 * Lets a presenter show a bitmap, a progress state or a text message.
 */
package app.rx;

import android.graphics.Bitmap;

import app.mvp.BaseView;

public interface ImageView2 extends BaseView {
    void showBitmap(Bitmap bitmap);
    void showProgress();
    void showMessage(String message);
}

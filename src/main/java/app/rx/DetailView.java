/*
 * Lets a presenter switch a detail screen between content, loading, empty and error states, and
 * push one-off items such as dialogs, toasts and URLs.
 */
package app.rx;

import android.graphics.RectF;

import app.colorcluster.KeyValueHolder;

import com.melritor.base.BaseDialogFragment;

import app.mvp.BaseView;

public interface DetailView extends BaseView {
    void showContent();
    void showLoading();
    void showEmpty();
    void showError();
    void showDialog(BaseDialogFragment base);
    void showToast(String msg);
    void showUrl(String url);
    void showRect(RectF rect);

    void hideLoading();

    void showKeyValue(KeyValueHolder keyValue);
}

/*
 * Footer-side RefreshWrapper around an existing view, also typed as BaseCallback; it adds no
 * behaviour beyond its constructor.
 */
package refresh;

import android.annotation.SuppressLint;
import android.view.View;

import app.base.BaseCallback;
import refresh.wrapper.RefreshWrapper;

/**
 * 刷新底部视图
 */
@SuppressLint("ViewConstructor")
public final class RefreshFooterView extends RefreshWrapper implements BaseCallback {

    public RefreshFooterView(View wrapped) {
        super(wrapped);
    }

}

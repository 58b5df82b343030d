/*
 * Header-side RefreshWrapper around an existing view, also typed as BackHandler; it adds no
 * behaviour beyond its constructor.
 */
package refresh;

import android.annotation.SuppressLint;
import android.view.View;

import app.base.BackHandler;
import refresh.wrapper.RefreshWrapper;

/**
 * 刷新头部视图
 */
@SuppressLint("ViewConstructor")
public final class RefreshHeaderView extends RefreshWrapper implements BackHandler {

    public RefreshHeaderView(View wrapped) {
        super(wrapped);
    }

}

/*
 * A placeholder RefreshLayoutHook whose state-change callback always fails.
 */
package refresh.wrapper;

import androidx.annotation.NonNull;

import app.base.LayoutHolder;

import app.flags.RefreshState;

import app.hooks.RefreshLayoutHook;

public class StubRefreshComponent implements RefreshLayoutHook {

    // 占位实现，收到任何状态变化都直接抛出异常
    @Override
    public final void g(@NonNull LayoutHolder layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // throw null raises a NullPointerException.
        throw null;
    }
}

/*
 * Creates a new DebugViewModel on each get call, with no dependencies to fill.
 */
package app.model;

import com.melritor.viewModel.DebugViewModel;

public final class DebugViewModelFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new DebugViewModel();
    }

    /**
     * One shared factory instance, which holds no state.
     */
    public static final class SingletonHolder {
        public static final DebugViewModelFactory INSTANCE = new DebugViewModelFactory();
    }
}

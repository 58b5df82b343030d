package module;

import android.app.Application;

import com.telbelix.vick.utils.UiUtils;
import com.telbelix.vick.widget.GridDividerItemDecoration;

import javax.inject.Provider;

/**
 * Gives a vertical grid of spanCount columns (the invited-task grid: 2) a 6dp gap around every
 * item. The module object carries no settings.
 */
public final class ItemDecorationFactory implements Provider {
    public final Provider applicationProvider;
    public final int spanCount;

    public ItemDecorationFactory(Object module, Provider applicationProvider, int spanCount) {
        this.applicationProvider = applicationProvider;
        this.spanCount = spanCount;
    }

    @Override
    public Object get() {
        int space = UiUtils.INSTANCE.dp2px((Application) applicationProvider.get(), 6);
        return new GridDividerItemDecoration(1, spanCount, space, space, space, space);
    }
}

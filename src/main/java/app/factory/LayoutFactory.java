/*
 * The type chooses one of two results: 0 gives a divider decoration, and any other value gives a
 * vertical, non-reversed LinearLayoutManager for the supplied Application.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import javax.inject.Provider;

public final class LayoutFactory implements Provider {
    public final int type;
    public final Provider provider;

    public LayoutFactory(Object obj, Provider instanceProvider, int type) {
        this.type = type;
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                // This is 5dp in pixels, rounded. At density 2.0 it is (int)(10.0 + 0.5) = 10, and
                // it fills both adjacent slots.
                int i = (int) ((5.0f * DisplayUtils.resolveDisplayMetrics((Application) provider.get(), "context").density) + 0.5f);
                return new GridDividerItemDecoration(1, 1, 0, 0, i, i, 0, 0, 0, 0);
            default:
                return new LinearLayoutManager((Application) provider.get(), 1, false);
        }
    }
}

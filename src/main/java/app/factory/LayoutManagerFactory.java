/*
 * The type chooses a list layout or a decoration: 0 gives a vertical LinearLayoutManager, 1 a
 * two-column GridLayoutManager, and 2 or any other value a GridDividerItemDecoration sized from dp
 * values. Callers must cast to whatever their type yields.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Provider {
    public final int type;
    public final Provider provider;

    public LayoutManagerFactory(Object obj, Provider instanceProvider, int type) {
        this.type = type;
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new LinearLayoutManager((Application) provider.get(), 1, false);
            case 1:
                return new GridLayoutManager((Application) provider.get(), 2);
            case 2:
                Application application = (Application) provider.get();
                // At density 2.0, 2dp gives 4 px and 11.5dp gives (int)23.5 = 23 px; each value
                // fills two adjacent slots.
                int i = (int) ((2.0f * DisplayUtils.resolveDisplayMetrics(application, "context").density) + 0.5f);
                int i2 = (int) ((11.5f * application.getResources().getDisplayMetrics().density) + 0.5f);
                return new GridDividerItemDecoration(0, 1, i, i, 0, 0, 0, 0, i2, i2);
            default:
                Application application2 = (Application) provider.get();
                int i3 = (int) ((4.5f * DisplayUtils.resolveDisplayMetrics(application2, "context").density) + 0.5f);
                int i4 = (int) ((8.0f * application2.getResources().getDisplayMetrics().density) + 0.5f);
                // This branch uses the seven-argument constructor. At density 2.0, 4.5dp becomes
                // (int)9.5 = 9 px in five slots, and 8dp becomes 16 px in the last.
                return new GridDividerItemDecoration(2, i3, i3, i3, i3, i3, i4);
        }
    }
}

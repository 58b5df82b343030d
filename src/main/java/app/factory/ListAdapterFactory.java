/*
 * The type chooses either an adapter over a list or a divider decoration: 0 gives a
 * ChallengeBadgesAdapter, 1 a CreateAdapter, and anything else a FixedGridDividerItemDecoration.
 * The single provider must therefore supply a List for types 0 and 1 and an Application for the
 * rest.
 */
package app.factory;

import android.app.Application;

import com.telbelix.vick.widget.FixedGridDividerItemDecoration;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.adapter.CreateAdapter;

import javax.inject.Provider;

import java.util.List;

public final class ListAdapterFactory implements Provider {
    public final int type;
    public final Provider provider;

    public ListAdapterFactory(Object obj, Provider instanceProvider, int type) {
        this.type = type;
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                List list = (List) provider.get();
                return new ChallengeBadgesAdapter(list);
            case 1:
                List list2 = (List) provider.get();
                return new CreateAdapter(list2);
            default:
                Application application = (Application) provider.get();
                // These are dp to px with rounding. At density 3.0, the 6, 5 and 87dp values
                // become 18, 15 and 261 px.
                int i = (int) ((6.0f * DisplayUtils.resolveDisplayMetrics(application, "context").density) + 0.5f);
                int i2 = (int) ((5.0f * application.getResources().getDisplayMetrics().density) + 0.5f);
                int i3 = (int) ((87.0f * application.getResources().getDisplayMetrics().density) + 0.5f);
                return new FixedGridDividerItemDecoration(1, 2, i, i, i2, i2, 0, i3, 0, 0);
        }
    }
}

/*
 * Returns, by kind, either a ten-argument GridDividerItemDecoration (kind 0) or a two-column
 * GridLayoutManager (any other kind). The decoration is sized from dp values at the density of the
 * provided Application. Both branches read the Application from the same provider on each call.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;

public final class GridDecorationFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;
    // Selects which object get() builds.
    public final int kind;

    public GridDecorationFactory(Object module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            {
                Application context = (Application) this.provider.get();
                // Worked at density 3: 8 dp gives 24.5 and becomes 24, 16 dp gives 48.5 and
                // becomes 48, and 3 dp gives 9.5 and becomes 9. The added 0.5 rounds to the
                // nearest pixel.
                int res_space = (int) (DisplayUtils.resolveDisplayMetrics(context, "context").density * 8 + 0.5f);
                int item_area_left_right = (int) (context.getResources().getDisplayMetrics().density * 16 + 0.5f);
                int item_card_height = (int) (context.getResources().getDisplayMetrics().density * 3 + 0.5f);
                return new GridDividerItemDecoration(
                        1,
                        3,
                        res_space,
                        res_space,
                        res_space,
                        res_space,
                        item_area_left_right,
                        item_area_left_right,
                        item_card_height,
                        0
                );
            }
            // Any kind other than 0 lands here, so no kind value is rejected.
            default:
            {
                Application context = (Application) this.provider.get();

                return new GridLayoutManager(context, 2);
            }

        }
    }
}

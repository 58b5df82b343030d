/*
 * Returns one of three layout objects by kind, each built with the Application from the same
 * provider. Kind 0 gives a NonScrollLinearLayoutManager, kind 1 a GridDividerItemDecoration with 7
 * dp and 18 dp spacings, and any other kind a two-column GridLayoutManager.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;

public final class ListLayoutFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;
    // Selects which object get() builds.
    public final int kind;

    public ListLayoutFactory(Object module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            {
                Application provider = (Application) this.provider.get();
                return new NonScrollLinearLayoutManager(provider, 1, false);
            }
            case 1:
            {
                Application provider = (Application) this.provider.get();
                // At density 2, 7 dp gives 14.5 and becomes 14, and 18 dp gives 36.5 and becomes
                // 36; adding 0.5 before the int cast rounds instead of truncating.
                int space = (int) (DisplayUtils.resolveDisplayMetrics(provider, "context").density * 7 + 0.5f);
                return new GridDividerItemDecoration(
                        1,
                        1,
                        0,
                        0,
                        space,
                        space,
                        0,
                        (int) (provider.getResources().getDisplayMetrics().density * 18 + 0.5f),
                        0,
                        0
                );
            }
            // Every kind other than 0 and 1 reaches this branch.
            default:
            {
                Application provider = (Application) this.provider.get();
                return new GridLayoutManager(provider, 2);
            }

        }
    }
}

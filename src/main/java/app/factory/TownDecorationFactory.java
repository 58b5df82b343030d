/*
 * Builds one of two objects, depending on the constructor. The ViewBindingInflater constructor
 * sets kind 0, giving a GridDividerItemDecoration sized from the provided Application's density.
 * The provider-only constructor sets kind 1, giving a TownFragmentPresenter whose helper is filled
 * with the provided RetrofitServiceFactory. The provider must therefore hold an Application or a
 * RetrofitServiceFactory to match.
 */
package app.factory;

import android.app.Application;

import app.rx2.RetrofitServiceFactory;
import app.ui.binding.ViewBindingInflater;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.mvp.presenter.TownFragmentPresenter;

public final class TownDecorationFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;
    // Selects which object get() builds.
    public final int kind;

    public TownDecorationFactory(javax.inject.Provider provider) {
        this.kind = 1;
        this.provider = provider;
    }

    public TownDecorationFactory(ViewBindingInflater holder, javax.inject.Provider provider) {
        this.kind = 0;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            {
                Application provider = (Application) this.provider.get();
                // At density 3, 4.5 dp gives 13.5 + 0.5 = 14 pixels, and 8 dp gives 24.5, which is
                // cast down to 24.
                int res_space = (int) (DisplayUtils.resolveDisplayMetrics(provider, "context").density * 4.5f + 0.5f);
                int item_card_height = (int) (provider.getResources().getDisplayMetrics().density * 8 + 0.5f);
                return new GridDividerItemDecoration(
                        2,
                        res_space,
                        res_space,
                        res_space,
                        res_space,
                        res_space,
                        item_card_height
                );
            }
            default:
            {
                TownFragmentPresenter obj = new TownFragmentPresenter();
                // The helper is set after construction, so the presenter has no helper until this
                // assignment.
                obj.helper = (RetrofitServiceFactory) provider.get();
                return obj;
            }

        }
    }
}

/*
 * Supplies a new HomePresenter on every get call, filling its fragments list and data cache from
 * the two injected providers, which are asked again on each call.
 */
package app.callbacks2;

import app.cache2.Cache2;
import javax.inject.Provider;

import com.melritor.mvp.presenter.HomePresenter;

import java.util.List;

public final class HomePresenterProvider implements Provider {
    public final Provider listProvider;
    public final Provider modelProvider;

    public HomePresenterProvider(Provider listProvider, Provider cache) {
        this.listProvider = listProvider;
        this.modelProvider = cache;
    }

    @Override
    public final Object get() {
        // The fields are set after construction, so the presenter's constructor sees neither
        // value.
        HomePresenter presenter = new HomePresenter();
        presenter.fragments = (List) this.listProvider.get();
        presenter.dataCache = (Cache2) this.modelProvider.get();
        return presenter;
    }

}

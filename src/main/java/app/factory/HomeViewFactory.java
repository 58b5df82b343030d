package app.factory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import app.listeners2.TitledItem;

/**
 * Supplies the home screen's list of category pages. It starts empty; HomePresenter fills it once
 * the catalogue is loaded, and the pager adapters read it as it is then.
 */
public final class HomeViewFactory implements Provider<List<TitledItem>> {
    public final PageIndexHolder module;

    public HomeViewFactory(PageIndexHolder module) {
        this.module = module;
    }

    @Override
    public final List<TitledItem> get() {
        return new ArrayList<>();
    }
}

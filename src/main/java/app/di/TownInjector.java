/*
 * Injects either an ArtWorkInProgressFragment or a TownActivity, with the mode fixed by the
 * constructor used: the ViewCache overload sets mode 1, the AnalyticsEvents overload mode 0. Each
 * constructor fills the same four raw Provider fields with different DoubleCheck-wrapped
 * providers, so a field's content depends on the mode. The inject methods cast each result to the
 * type their mode's constructor stored. Providers are memoized per injector, so repeated inject
 * calls on one injector share the list, adapter and view helpers.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.mvp.presenter.TownModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;

import java.util.ArrayList;
import java.util.List;

import app.cache2.Cache2;
import analytics.AnalyticsEvents;
import app.factory.DiySelectColorProvider;
import app.factory.EmptyListProvider;
import app.factory.GridDividerProvider;
import app.factory.LayoutManagerProvider;
import app.factory.LoginTownHeadListProvider;
import app.factory.MineAdapterProvider;
import app.factory.TownUserHeadAdapterProvider;
import app.factory.TownUserHeadListProvider;
import app.factory.ViewCache;
import app.rx2.RetrofitServiceFactory;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class TownInjector implements AndroidInjector {
  public TownInjector(ApplicationComponent applicationComponent, ViewCache viewCache) {
    this.switchingId = 1;
    this.applicationComponent = applicationComponent;
    this.listProvider = DoubleCheck.provider(new TownUserHeadListProvider());
    this.adapterProvider = DoubleCheck.provider(new TownUserHeadAdapterProvider(viewCache, listProvider));
    // In this mode layoutManagerProvider holds a GridDividerProvider and decorationProvider holds
    // a LayoutManagerProvider. NetworkListener hands the first to dividerDecorationProvider and
    // the second to gridLayoutManagerProvider, so trace by provider class rather than field name.
    this.layoutManagerProvider = DoubleCheck.provider(new GridDividerProvider(viewCache, applicationComponent.applicationProvider, 1));
    this.decorationProvider = DoubleCheck.provider(new LayoutManagerProvider(viewCache, applicationComponent.applicationProvider, 1));
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  public final Provider listProvider;

  public final Provider adapterProvider;

  public final Provider layoutManagerProvider;

  public final Provider decorationProvider;

  @Override
  public void inject(Object arg) {
    // switchingId is set only by the two constructors, always to 0 or 1, together with the
    // provider contents that the casts below expect.
    switch (switchingId) {
      case 0: {
        AnalyticsInjector((ArtWorkInProgressFragment) arg);
        return;
      }
      default: {
        NetworkListener((TownActivity) arg);
        return;
      }
    }
  }

  public TownInjector(ApplicationComponent applicationComponent, AnalyticsEvents viewCache) {
    this.switchingId = 0;
    this.applicationComponent = applicationComponent;
    this.listProvider = DoubleCheck.provider(new EmptyListProvider(viewCache));
    // Assigned after listProvider because the adapter provider is built from it, and a final field
    // cannot be read before assignment.
    this.adapterProvider = DoubleCheck.provider(new MineAdapterProvider(viewCache, listProvider));
    this.layoutManagerProvider = DoubleCheck.provider(new DiySelectColorProvider(viewCache, applicationComponent.applicationProvider, 0));
    this.decorationProvider = DoubleCheck.provider(new LoginTownHeadListProvider(viewCache, applicationComponent.applicationProvider));
  }

  /**
   * {@linkplain ArtWorkInProgressFragment}
   */
  private void AnalyticsInjector(ArtWorkInProgressFragment arg) {
    ApplicationComponent component = applicationComponent;
    arg.presenter = component.appModule.presenter();
    // The raw providers need casts; each one matches what the AnalyticsEvents constructor stored
    // and would throw ClassCastException against the other mode's providers.
    arg.artWorks = (ArrayList) listProvider.get();
    arg.adapter = (RecyclerMineAdapter) adapterProvider.get();
    arg.layoutManager = (GridLayoutManager) layoutManagerProvider.get();
    arg.itemDecoration = (GridDividerItemDecoration) decorationProvider.get();
    Cache2<String, Object> extras = component.appModule.cache();
    // A null cache throws NullPointerException here, after the list, adapter and view helpers are
    // already set on the fragment.
    dagger.internal.Preconditions.checkNotNull(extras);
    arg.dataMap = extras;
    arg.lockManager = component.lockFunctionProvider.get();
  }

  /**
   * {@linkplain TownActivity}
   */
  private void NetworkListener(TownActivity arg) {
    TownModel param = new TownModel();
    TownPresenter presenter = new TownPresenter(param);
    ApplicationComponent component = applicationComponent;
    RetrofitServiceFactory repositoryManager = component.appModule.serviceFactory();
    dagger.internal.Preconditions.checkNotNull(repositoryManager);
    // The presenter is built fresh on each call and given the service factory and the memoized
    // head list before the activity receives it.
    presenter.dataLoader = repositoryManager;
    presenter.userHeads = (List) listProvider.get();
    arg.presenter = presenter;
    arg.headAdapter = (TownUserHeadAdapter) adapterProvider.get();
    // DoubleCheck.lazy gives the activity a Lazy, so the object is obtained when the activity
    // first calls get() rather than during injection.
    arg.dividerDecorationProvider = DoubleCheck.lazy(layoutManagerProvider);
    arg.gridLayoutManagerProvider = DoubleCheck.lazy(decorationProvider);
    arg.lockFunctionManager = component.lockFunctionProvider.get();
  }
}

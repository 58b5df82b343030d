/*
 * Injects either the login transfer screen or the rank screen. The single-argument constructor
 * sets kind 0 (login transfer); the constructor taking RankModule sets kind 1 (rank). The
 * rankModel field holds a DoubleCheck-wrapped provider whose product differs by mode: a login
 * transfer presenter built from several component providers, or a rank adapter. Each inject branch
 * casts it to the type its own constructor wired.
 */
package app.di;

import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.presenter.RankPresenter;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.RankActivity;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import app.flow.NewLoginTransferPresenterProvider;
import app.di2.LoginTransferModelFactory;
import app.factory.RankAdapterFactory;
import app.factory.RankModule;
import app.rx2.RetrofitServiceFactory;

public final class PresenterMembersInjector implements AndroidInjector {
  public final int kind;
  public final ApplicationComponent component;

  public final Provider rankModel;

  public PresenterMembersInjector(ApplicationComponent component) {
    kind = 0;
    this.component = component;
    // Wrapping in DoubleCheck means every login transfer screen injected by this instance gets the
    // same presenter object.
    this.rankModel = DoubleCheck.provider(new NewLoginTransferPresenterProvider(new LoginTransferModelFactory(component.viewModelFactoryBuilder, component.activityCallbacks, component.networkProvider, component.appComponentProvider), component.bonusStoreProvider, component.viewModelFactoryBuilder, component.appComponentProvider, component.activityCallbacks, component.viewModelFactoryBuilder));
  }

  @Override public final void inject(Object obj) {
    switch (kind) {
      case 0: {
        LoginTransferActivity activity = (LoginTransferActivity) obj;
        activity.presenter = (NewLoginTransferPresenter) rankModel.get();
        ApplicationComponent component = this.component;
        activity.taskHolder = component.networkProvider.get();
        activity.eventHelper = component.viewModelFactoryBuilder.get();
        return; }
      default: {
        RankActivity activity = (RankActivity) obj;
        RankPresenter presenter = new RankPresenter();
        ApplicationComponent component = this.component;
        RetrofitServiceFactory serviceLocator = component.appModule.serviceFactory();
        // A null service factory throws NullPointerException before the presenter reaches the
        // activity, leaving the activity's fields unset.
        dagger.internal.Preconditions.checkNotNull(serviceLocator);
        presenter.serviceLocator = serviceLocator;
        presenter.factoryBuilder = component.viewModelFactoryBuilder.get();
        activity.presenter = presenter;
        // The rank adapter comes from the cached provider, so every rank screen this injector
        // fills shares one adapter instance. The presenter, by contrast, is new on each call.
        activity.adapter = (RankRecycleViewAdapter) rankModel.get();
        return; }
    }
  }

  public PresenterMembersInjector(ApplicationComponent component, RankModule module) {
    this.kind = 1;
    this.component = component;
    this.rankModel = DoubleCheck.provider(new RankAdapterFactory());
  }
}

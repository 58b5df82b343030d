/*
 * Prepares a MoreDetailActivity. The constructor builds its providers from a ContextSource and
 * from two of the component's providers: activityCallbacks and applicationProvider. inject pulls
 * the presenter, adapter, bonus list, layout manager and decoration from those providers, and
 * reads the Cache2 directly from AppComponent.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache2.Cache2;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.MoreAdapter;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.mvp.presenter.MorePresenter;
import com.melritor.ui.activity.MoreDetailActivity;
import coroutines.ContextSource;
import app.factory.AdapterProviders;
import app.factory.DecorationFactory;
import app.factory.LayoutProviders;
import app.factory.MoreAdapterFactory;
import app.factory.MoreListProviders;
import app.factory.TopListFactory;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import java.util.List;

/**
 * Injects one MoreDetailActivity. The providers are wrapped in DoubleCheck.cached once per injector
 * instance, so every activity injected through this injector draws on the same wrappers rather
 * than new ones.
 */
public final class MoreDetailActivityInjector implements AndroidInjector {
   public final ApplicationComponent component;
   public final Provider<MorePresenter> presenterProvider;
   public final Provider<List<BonusBean>> bonusListProvider;
   public final MoreAdapterFactory listHolder;
   public final Provider<MoreAdapter> adapterProvider;
   public final Provider<LinearLayoutManager> layoutManagerProvider;
   public final Provider<GridDividerItemDecoration> decorationProvider;

   public MoreDetailActivityInjector(ApplicationComponent applicationComponent, ContextSource contextSource) {
      this.component = applicationComponent;
      // activityCallbacks is the component's uncached RetrofitServiceFactory provider, but the
      // wrapper here keeps one MorePresenter per injector.
      this.presenterProvider = DoubleCheck.provider(new TopListFactory(applicationComponent.activityCallbacks));
      this.bonusListProvider = DoubleCheck.provider(new DecorationFactory(contextSource));
      // A plain instance rather than a provider; the adapter provider receives it together with
      // the bonus list provider.
      this.listHolder = new MoreAdapterFactory();
      // Takes bonusListProvider, so that provider is assigned first; the activity's bonusList is
      // read from the same cached provider.
      this.adapterProvider = DoubleCheck.provider(new MoreListProviders(contextSource, this.bonusListProvider, this.listHolder, 1));
      this.layoutManagerProvider = DoubleCheck.provider(new LayoutProviders(contextSource, applicationComponent.applicationProvider, 1));
      // The layout and divider providers both take the component's applicationProvider, each with
      // its own kind argument.
      this.decorationProvider = DoubleCheck.provider(new AdapterProviders(contextSource, applicationComponent.applicationProvider, 3));
   }

   @Override
   public final void inject(Object object) {
      MoreDetailActivity target = (MoreDetailActivity)object;
      target.presenter = this.presenterProvider.get();
      target.adapter = this.adapterProvider.get();
      target.bonusList = this.bonusListProvider.get();
      // Unlike the other fields, the cache is fetched anew on each inject, and a null result
      // throws NullPointerException.
      Cache2<String, Object> extras = this.component.appModule.cache();
      dagger.internal.Preconditions.checkNotNull(extras);
      target.extras = extras;
      target.layoutManager = this.layoutManagerProvider.get();
      target.dividerDecoration = this.decorationProvider.get();
   }
}

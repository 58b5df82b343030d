/*
 * Sets up a DiyActivity with a freshly built presenter plus a color adapter, a grid decoration, a
 * linear layout manager and a task holder. The four DoubleCheck-wrapped providers are created once
 * per injector, so repeated inject calls on one injector share the same color list, adapter,
 * decoration and layout manager. The color list provider is passed into the adapter's provider, so
 * the presenter's list and any list the adapter reads are one instance.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.bean.DiyColorBean;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.ui.activity.DiyActivity;

import java.util.List;

import app.achieve.AchieveBadgeHelper;
import app.cache2.Cache2;
import app.factory.DelegateValueProvider;
import app.factory.DiySelectColorProvider;
import app.factory.SmoothScrollProvider;
import app.factory.SpacedDividerProvider;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DiyInjector implements AndroidInjector {
  public DiyInjector(ApplicationComponent applicationComponent,
      AchieveBadgeHelper viewCache) {
    this.applicationComponent = applicationComponent;
    this.colorListProvider = DoubleCheck.provider(new DelegateValueProvider());
    // Has to follow the color list assignment, because that final field is read here.
    this.colorAdapterProvider = DoubleCheck.provider(new DiySelectColorProvider(viewCache, colorListProvider, 1));
    this.decorationProvider = DoubleCheck.provider(new SpacedDividerProvider());
    this.layoutManagerProvider = DoubleCheck.provider(new SmoothScrollProvider(viewCache, applicationComponent.applicationProvider));
  }

  public final ApplicationComponent applicationComponent;

  public final Provider<List<DiyColorBean>> colorListProvider;

  public final Provider<DiySelectColorAdapter> colorAdapterProvider;

  public final Provider<GridDividerItemDecoration> decorationProvider;

  public final Provider<LinearLayoutManager> layoutManagerProvider;

  @Override
  public final void inject(Object diyActivity) {
    injectDiyActivity(diyActivity);
  }

  /**
   * DIY
   */
  private void injectDiyActivity(Object o) {
    DiyActivity instance = (DiyActivity) o;
    // A new presenter and model are made on every inject call; only the cache and color list are
    // shared.
    DiyPresenter presenter = new DiyPresenter(new DiyLoadDataModel());
    Cache2<String, Object> extras = applicationComponent.appModule.cache();
    dagger.internal.Preconditions.checkNotNull(extras);
    presenter.cache = extras;
    presenter.colorList = colorListProvider.get();
    instance.presenter = presenter;
    // Runs after the presenter's cache and list are set and after it is attached to the activity;
    // it takes its values from the activity's current intent.
    com.melritor.mvp.presenter.DiyPresenterAutoBundle.bindIntentData(presenter, instance.getIntent());
    instance.colorAdapter = colorAdapterProvider.get();
    instance.gridDecoration = decorationProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.taskHolder = applicationComponent.networkProvider.get();
  }
}

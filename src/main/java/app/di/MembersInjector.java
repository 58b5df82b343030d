/*
 * Serves two targets, fixed by which constructor ran. The InvitedModule constructor sets kind 0,
 * and inject then fills an invited screen with a new presenter, a decoration, an adapter and a
 * layout manager. The PackageProviderFactory constructor sets kind 1, and inject then fills a
 * package fragment. The three provider fields hold different objects in each mode, so each inject
 * branch casts them to the types its own constructor stored.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.adapter.PackageAdapter;
import com.melritor.mvp.presenter.InvitedPresenter;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.activity.InvitedActivity;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import com.melritor.di.module.InvitedModule;
import app.factory.DailyAdapterProvider;
import module.ItemDecorationFactory;
import app.factory.LinearGridLayoutProvider;
import module.PackageProviderFactory;
import app.factory.PackageRecyclerProvider;
import app.rx2.RetrofitServiceFactory;

public final class MembersInjector implements AndroidInjector {
  public final int kind;
  public final ApplicationComponent component;

  /**
   * Left untyped so the same field can hold the providers of either mode.
   */
  public final Provider decorationProvider;

  public final Provider adapterProvider;

  public final Provider layoutManagerProvider;

  public MembersInjector(ApplicationComponent component, InvitedModule module) {
    kind = 0;
    this.component = component;
    // DoubleCheck wrapping makes each of these three return one shared instance for the life of
    // this injector.
    this.decorationProvider = DoubleCheck.provider(new ItemDecorationFactory(module, component.applicationProvider, 2));
    this.adapterProvider = DoubleCheck.provider(new DailyAdapterProvider(module));
    this.layoutManagerProvider = DoubleCheck.provider(new DailyAdapterProvider(module, component.applicationProvider, 0));
  }

  @Override public final void inject(Object arg11) {
    switch (kind) {
      case 0: {
        InvitedActivity activity = (InvitedActivity) arg11;
        InvitedPresenter presenter = new InvitedPresenter();
        RetrofitServiceFactory serviceLocator = component.appModule.serviceFactory();
        // A null service factory throws NullPointerException before the presenter is attached,
        // leaving all of the activity's fields unset.
        dagger.internal.Preconditions.checkNotNull(serviceLocator);
        presenter.serviceLocator = serviceLocator;
        activity.presenter = presenter;
        activity.itemDecoration = (GridDividerItemDecoration) decorationProvider.get();
        activity.adapter = (InvitedTaskListAdapter) adapterProvider.get();
        activity.layoutManager = (GridLayoutManager) layoutManagerProvider.get();
        return; }
      default: {
        PackageFragment fragment = (PackageFragment) arg11;
        fragment.presenter = component.appModule.presenter();
        // In this mode the provider stored as decorationProvider supplies the fragment's adapter.
        // The other two fields are handed over as providers themselves, not as their products.
        fragment.adapter = (PackageAdapter) decorationProvider.get();
        fragment.decorationFactory = (PackageRecyclerProvider) adapterProvider;
        fragment.layoutManagerProvider = (LinearGridLayoutProvider) layoutManagerProvider;
        return; }
    }
  }

  /**
   * Selects the package fragment branch of inject by fixing kind at 1.
   */
  public MembersInjector(ApplicationComponent component, PackageProviderFactory module) {
    kind = 1;
    this.component = component;
    this.decorationProvider = DoubleCheck.provider(new PackageRecyclerProvider(module, component.appComponentProvider, 1));
    // These two are left unwrapped because inject casts the fields straight to PackageRecyclerProvider and
    // LinearGridLayoutProvider. Wrapping them in DoubleCheck would make those casts fail.
    this.adapterProvider = new PackageRecyclerProvider(module, component.applicationProvider, 0);
    this.layoutManagerProvider = new LinearGridLayoutProvider(module, component.applicationProvider, 1);
  }
}

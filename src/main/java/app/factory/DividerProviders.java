/*
 * Serves two bindings, fixed by which constructor runs. The ConfigModule constructor sets switchId
 * 0, which gives a divider decoration with the status bar height among its offsets. The
 * ServiceFactoryProvider constructor sets switchId 1, which gives a NotificationModel wired to a
 * RetrofitServiceFactory. Each get() creates a new object.
 */
package app.factory;

import android.app.Application;

import melranix.NotificationModel;
import app.di.ApplicationComponent;
import javax.inject.Provider;
import app.rx2.RetrofitServiceFactory;
import com.telbelix.vick.widget.FixedGridDividerItemDecoration;

public final class DividerProviders implements Provider {
  public final int switchId;

  public final Provider provider;

  public DividerProviders(ApplicationComponent.ServiceFactoryProvider provider) {
    this.switchId = 1;
    this.provider = provider;
  }

  public DividerProviders(ConfigModule configModule, Provider provider) {
    this.switchId = 0;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: return (Object) provideRecycleHorizontalDecoration(provider);
      // The provider is cast back to ServiceFactoryProvider before get(), so this branch works
      // only for an instance built by the first constructor.
      default: return (Object) provideNotificationInfoAdapter((RetrofitServiceFactory) ((ApplicationComponent.ServiceFactoryProvider) provider).get());
    }
  }

  public static FixedGridDividerItemDecoration provideRecycleHorizontalDecoration(Provider context) {
    Application app = (Application) context.get();
    float density = DisplayUtils.resolveDisplayMetrics(app, "context").density;
    // 20dp padding rounded to pixels; for example, density 2.0 gives (int)(40+0.5)=40.
    int mPadding = (int) ((density * 20.0F) + 0.5F);
    return new FixedGridDividerItemDecoration(1,
            1,
            0,
            0,
            0,
            mPadding,
            com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(app),
            0,
            0,
            0);
  }

  /**
   * Builds a new NotificationModel on each call and sets the given factory as its retrofit manager
   * before returning it.
   */
  public static NotificationModel provideNotificationInfoAdapter(RetrofitServiceFactory holder) {
    NotificationModel notificationModel = new NotificationModel();
    notificationModel.setRetrofitManager(holder);

    return notificationModel;
  }
}

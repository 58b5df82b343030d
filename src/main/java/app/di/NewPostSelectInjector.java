/*
 * Injects a NewPostSelectActivity with a view model factory and a cache, and separately offers
 * register() for ad setup. The one Object field is cast to ApplicationComponent by inject and to
 * AdsManager by register, so each call needs the field to hold that type. With the no-argument
 * constructor the field stays null, and either method then fails with NullPointerException.
 */
package app.di;

import com.melritor.ui.compose_activity.NewPostSelectActivity;

import app.cache2.Cache2;
import app.consent.AdsInitCallback;
import app.consent.AdsManager;
import ads5.InterstitialAdManager;
import dagger.android.AndroidInjector;

public class NewPostSelectInjector implements AndroidInjector {
  public NewPostSelectInjector() {}

  public Object applicationComponent;

  public NewPostSelectInjector(Object applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  public void register() {
    AdsManager manager = (AdsManager) applicationComponent;
    InterstitialAdManager.getInstance().preload(manager.application, new AdsInitCallback());
    manager.getConfig();
    manager.getBannerConfig();
  }

  /**
   * {@linkplain NewPostSelectActivity}
   */
  private void injectNewPostSelectActivity(NewPostSelectActivity arg) {
    ApplicationComponent component = (ApplicationComponent) applicationComponent;
    arg.viewModelFactory = component.viewModelFactoryProvider.get();
    Cache2<String, Object> extras = component.appModule.cache();
    dagger.internal.Preconditions.checkNotNull(extras);
    arg.cache = extras;
  }

  @Override
  public void inject(Object activity) {
    injectNewPostSelectActivity((NewPostSelectActivity) activity);
  }
}

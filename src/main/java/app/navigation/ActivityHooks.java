/*
 * Hooks an app module implements to adjust the HTTP setup, inject components, and add its own
 * manifests and lifecycle callbacks to the lists it is given.
 */
package app.navigation;

import com.telbelix.vick.base.BaseApplication;

import java.util.ArrayList;

import app.http.HttpConfig;

import app.component.AppComponent;

import app.delegate.AppDelegate;

public interface ActivityHooks {
  void configureHttp(BaseApplication context, HttpConfig.Builder configBuilder);

  void injectComponents(AppComponent appComponent, AppDelegate appDelegate);

  void registerModules(ArrayList appManifests);

  void registerLifecycles(ArrayList lifecycleCallbacks);
}

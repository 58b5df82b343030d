/*
 * Serves two roles: an injector for NewHiddenActivity or VipPackageActivity, and a logger that
 * forwards info, debug and error messages to a GlLogger. Both roles share one Object field, so the
 * constructor chosen decides which role works. The logging methods cast the field to GlLogger, and
 * inject casts it to ApplicationComponent; each throws ClassCastException when the field holds the
 * other kind.
 */
package app.di;

import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.VipPackageActivity;

import app.cache2.Cache2;
import app.util.GlLogger;
import app.util.Logger2;
import strings.StringDecoder;
import dagger.android.AndroidInjector;

public final class LoggingInjector implements AndroidInjector, Logger2 {
  public LoggingInjector(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final Object applicationComponent;

  @Override
  public void logInfo(String msg) {
    GlLogger delegate = (GlLogger) applicationComponent;
    delegate.logInfo(msg);
  }

  @Override
  public void logDebug(String msg) {
    GlLogger delegate = (GlLogger) applicationComponent;
    delegate.logDebug(msg);
  }

  @Override
  public void logError(String msg) {
    GlLogger delegate = (GlLogger) applicationComponent;
    delegate.logError(msg);
  }

  @Override
  public void inject(Object arg) {
    // Only 0 selects NewHiddenActivity; ids 1, 2 and any others inject VipPackageActivity.
    switch (switchingId) {
      case 0: {
        injectNewHiddenActivity((NewHiddenActivity) arg);
        return;
      }
      default: {
        injectVipPackageActivity((VipPackageActivity) arg);
        return;
      }
    }
  }

  public LoggingInjector(GlLogger delegate) {
    // Sets mode 2, which inject treats like any non-zero id.
    this.switchingId = 2;
    StringDecoder.decode(new byte[]{}, new byte[]{});
    this.applicationComponent = delegate;
  }

  /**
   * {@linkplain NewHiddenActivity}
   */
  private void injectNewHiddenActivity(NewHiddenActivity arg) {
    ApplicationComponent component = (ApplicationComponent) applicationComponent;
    Cache2<String, Object> extras = component.appModule.cache();
    dagger.internal.Preconditions.checkNotNull(extras);
    // The cache is checked for null before either setter runs, so a null cache leaves both values
    // unset.
    arg.setStateCache(extras);
    arg.setDetailData(component.bonusStoreProvider.get());
  }

  /**
   * {@linkplain VipPackageActivity}
   */
  private void injectVipPackageActivity(VipPackageActivity arg) {
    ApplicationComponent component = (ApplicationComponent) applicationComponent;
    arg.presenter = component.appModule.presenter();
    Cache2<String, Object> extras = component.appModule.cache();
    dagger.internal.Preconditions.checkNotNull(extras);
    arg.cache = extras;
  }
}

/*
 * Injects one of three activities, chosen by the id fixed at construction, with presenters,
 * managers and cache maps from the application component. Each branch casts the argument to its
 * activity type, so another type throws ClassCastException. Only ids 0 and 1 are matched; every
 * other id injects a SchemeActivity.
 */
package app.di;

import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;

import app.cache2.Cache2;
import dagger.android.AndroidInjector;

public final class ShareActivityInjector implements AndroidInjector {
  public ShareActivityInjector(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final void inject(Object arg) {
    switch(switchingId) {
      case 0:
        /**
         * DIY
         */
        DiyShareActivity diyShareActivity = (DiyShareActivity) arg;
        // A new presenter and model are built on each inject call, and the cache is set on the
        // presenter before it is attached to the activity.
        DiySharePresenter presenter = new DiySharePresenter(new DiyLoadDataModel());
        Cache2<String, Object> presenterExtras = applicationComponent.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(presenterExtras);
        presenter.extraData = presenterExtras;
        diyShareActivity.presenter = presenter;
        diyShareActivity.userTaskManager = applicationComponent.networkProvider.get();
        diyShareActivity.achieveState = applicationComponent.viewModelFactoryBuilder.get();
        diyShareActivity.lockFunctionManager = applicationComponent.lockFunctionProvider.get();
        // The cache is requested and null-checked a second time for the activity's own field; the
        // two reads are separate calls to the app module.
        Cache2<String, Object> activityExtras = applicationComponent.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(activityExtras);
        diyShareActivity.cacheMap = activityExtras;
        break;
      case 1:
        /**
         * {@linkplain MessageNoticeActivity}
         */
        MessageNoticeActivity messageNoticeActivity = (MessageNoticeActivity) arg;
        messageNoticeActivity.viewModelFactory = applicationComponent.viewModelFactoryProvider.get();
        break;
      default:
        /**
         * {@linkplain SchemeActivity}
         */
        SchemeActivity schemeActivity = (SchemeActivity) arg;
        schemeActivity.presenter = applicationComponent.appModule.presenter();
        Cache2<String, Object> schemeExtras = applicationComponent.appModule.cache();
        // A null cache throws NullPointerException after the presenter is already set, so the
        // activity is left with a presenter but no bonusParams.
        dagger.internal.Preconditions.checkNotNull(schemeExtras);
        schemeActivity.bonusParams = schemeExtras;
        break;
    }
  }
}

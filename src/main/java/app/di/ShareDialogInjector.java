/*
 * Serves two roles that depend on what target holds. As an ad completion callback, it dismisses
 * the MaterialDialog held in target. As an injector, it treats target as an ApplicationComponent.
 * With kind 0, inject gives a NewColorMultiShareActivity a new ShareColorPresenter carrying the
 * cache, plus the component's shared task manager, achieve state, lock manager, cache and service
 * factory. Any other kind gives a UserInfoActivity the shared view model factory. Every path casts
 * target or the argument, so a mismatched pairing fails with ClassCastException.
 */
package app.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import app.adsmanager.AdCompletionCallback;
import app.component.AppComponent;
import app.cache2.Cache2;
import dagger.android.AndroidInjector;
import app.rx2.RetrofitServiceFactory;

public final class ShareDialogInjector implements AndroidInjector, AdCompletionCallback {
   public final int kind;
   /**
    * Holds a MaterialDialog or an ApplicationComponent, depending on which method will be called.
    * It is typed Object, so nothing checks it until a cast.
    */
   public final Object target;

   public ShareDialogInjector(Object target, int kindValue) {
      this.kind = kindValue;
      this.target = target;
   }

   @Override
   public void onComplete() {
      ((MaterialDialog)this.target).dismiss();
   }

   @Override
   public void onAdShow() {
   }

   @Override
   public void inject(Object object) {
      switch(this.kind) {
         case 0:
            NewColorMultiShareActivity target = (NewColorMultiShareActivity)object;
            ShareColorPresenter baseSharePresenter = new ShareColorPresenter();
            ApplicationComponent component = (ApplicationComponent)this.target;
            Cache2<String, Object> extraData = component.appModule.cache();
            dagger.internal.Preconditions.checkNotNull(extraData);
            baseSharePresenter.extraData = extraData;
            target.presenter = baseSharePresenter;
            // These three come from DoubleCheck-wrapped providers, so every
            // NewColorMultiShareActivity injected here receives the component's single instances.
            target.userTaskManager = component.networkProvider.get();
            target.achieveState = component.viewModelFactoryBuilder.get();
            target.lockFunctionManager = component.lockFunctionProvider.get();
            AppComponent appModule = component.appModule;
            // The cache is fetched and null-checked again for the activity's own field, separately
            // from the presenter's copy.
            Cache2<String, Object> statsMap = appModule.cache();
            dagger.internal.Preconditions.checkNotNull(statsMap);
            target.cache = statsMap;
            RetrofitServiceFactory rateStore = appModule.serviceFactory();
            dagger.internal.Preconditions.checkNotNull(rateStore);
            target.rateStore = rateStore;
            break;
         default:
            UserInfoActivity target2 = (UserInfoActivity)object;
            target2.viewModelFactory = ((ApplicationComponent)this.target).viewModelFactoryProvider.get();
            break;
      }
   }
}

/*
 * Fills a FeedBackAppFragment from the parent component's app module. It holds no providers of its
 * own, so every inject() fetches the presenter and service factory again.
 */
package app.di;

import com.melritor.ui.fragment.FeedBackAppFragment;
import app.rx2.RetrofitServiceFactory;

public final class FeedBackAppMembersInjector implements dagger.android.AndroidInjector {
   public final ApplicationComponent component;

   public FeedBackAppMembersInjector(ApplicationComponent component) {
      this.component = component;
   }

   @Override
   public final void inject(Object target) {
      FeedBackAppFragment fragment = (FeedBackAppFragment)target;
      ApplicationComponent parent = this.component;
      fragment.presenter = parent.appModule.presenter();
      RetrofitServiceFactory serviceFactory = parent.appModule.serviceFactory();
      // A null service factory throws NullPointerException here, after the presenter has been set.
      // The field named feedBackPresenter receives this RetrofitServiceFactory.
      dagger.internal.Preconditions.checkNotNull(serviceFactory);
      fragment.feedBackPresenter = serviceFactory;
   }
}

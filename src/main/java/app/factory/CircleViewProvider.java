/*
 * Dagger factory with two modes chosen by its constructor. One mode looks up the circle container
 * inside an injected View. The other creates a PostLikeOrUnLike view model and gives it a
 * RetrofitServiceFactory.
 */
package app.factory;

import com.no.color.R;
import android.view.View;
import android.widget.LinearLayout;

import app.rx2.RetrofitServiceFactory;
import app.di.ApplicationComponent;
import com.melritor.viewModel.PostLikeOrUnLike_MembersInjector;

import com.melritor.viewModel.PostLikeOrUnLike;

public final class CircleViewProvider implements dagger.internal.Factory {
   /**
    * Fixed by the constructor: 0 for the container lookup, 1 for the view model; get() sends every
    * non-zero value to the view-model branch.
    */
   public final int caseIndex;
   /**
    * Holds a View provider in mode 0 and the ServiceFactoryProvider itself in mode 1, and get()
    * casts it to match.
    */
   public final javax.inject.Provider viewProvider;

   public CircleViewProvider(ApplicationComponent.ServiceFactoryProvider serviceProvider) {
      this.caseIndex = 1;
      this.viewProvider = serviceProvider;
   }

   public CircleViewProvider(PageIndexHolder module, javax.inject.Provider viewProvider) {
      this.caseIndex = 0;
      this.viewProvider = viewProvider;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
      case 0:
         return createCircleContainer((View)this.viewProvider.get());
      default:
         return createPostLikeViewModel((ApplicationComponent.ServiceFactoryProvider)this.viewProvider);
      }
   }

   public static final LinearLayout createCircleContainer(View view) {
      LinearLayout container = (LinearLayout)view.findViewById(R.id.circle_container);
      // Throws a NullPointerException when the view has no circle_container child, so callers
      // never receive null.
      dagger.internal.Preconditions.checkNotNull(container);
      return container;
   }

   public static final PostLikeOrUnLike createPostLikeViewModel(ApplicationComponent.ServiceFactoryProvider serviceProvider) {
      PostLikeOrUnLike viewModel = new PostLikeOrUnLike();
      // The view model is created with new, so its retrofit manager is set here through the
      // members injector; each call fetches a fresh factory.
      PostLikeOrUnLike_MembersInjector.injectRetrofitManager(viewModel, (RetrofitServiceFactory)serviceProvider.get());
      return viewModel;
   }
}

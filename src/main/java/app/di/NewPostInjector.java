/*
 * Wires a NewPostActivity with a presenter over a model that holds the Retrofit service factory,
 * plus a list of tags. The tag list comes from a DoubleCheck-wrapped provider made in the
 * constructor, so every activity injected by one injector gets the same list instance. The model
 * and presenter are rebuilt on each call.
 */
package app.di;

import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.ui.kt_activity.NewPostActivity;

import java.util.List;

import app.factory.ListModule;
import app.factory.MineAdapterProvider;
import app.rx2.RetrofitServiceFactory;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class NewPostInjector implements AndroidInjector {
  public NewPostInjector(ApplicationComponent applicationComponent, ListModule viewCache) {
    this.applicationComponent = applicationComponent;
    this.listProvider = DoubleCheck.provider(new MineAdapterProvider(viewCache));
  }

  public final ApplicationComponent applicationComponent;

  public final Provider<List<String>> listProvider;

  @Override
  public final void inject(Object newPostActivity) {
    injectNewPostActivity(newPostActivity);
  }

  /**
   * Post
   */
  private void injectNewPostActivity(Object o) {
    NewPostActivity instance = (NewPostActivity) o;
    NewPostModel model = new NewPostModel();
    RetrofitServiceFactory repositoryManager = applicationComponent.appModule.serviceFactory();
    // A null service factory throws NullPointerException here, before the model is handed to a
    // presenter.
    dagger.internal.Preconditions.checkNotNull(repositoryManager);
    model.retrofitManager = repositoryManager;
    instance.presenter = new NewPostPresenter(model);
    instance.originalTags = listProvider.get();
  }
}

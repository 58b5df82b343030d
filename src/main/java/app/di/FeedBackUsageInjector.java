/*
 * Wires a FeedBackUsageFragment. The constructor creates four DoubleCheck-scoped providers: an
 * adapter and layout manager from the FeedbackModule, a decoration that needs no inputs, and a
 * presenter assembled from four parent-component providers through LoginTransferModelFactory.
 * inject() copies one value from each provider and adds a new PhotoPickerHelper. Repeated inject()
 * calls on one instance therefore reuse every object except the helper.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.achievement.AchieveState;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import app.di2.LoginTransferModelFactory;
import app.factory.FeedbackAdapterFactory;
import app.factory.VerticalLinearLayoutFactory;
import app.factory.MarginDecorationFactory;
import app.factory.MultiProvider;
import app.feedback.FeedbackModule;
import app.listeners.PhotoPickerHelper;
import app.task2.UserTaskManager;

public final class FeedBackUsageInjector implements dagger.android.AndroidInjector {
   public final ApplicationComponent component;
   public final javax.inject.Provider<FeedbackUsagePictureAdapter> adapterProvider;
   public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;
   public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
   public final javax.inject.Provider<FeedBackPresenter> presenterProvider;

   public FeedBackUsageInjector(ApplicationComponent parent, FeedbackModule module) {
      this.component = parent;
      // Scoped, so the fragment's picture adapter is built once per injector, on first use.
      this.adapterProvider = dagger.internal.DoubleCheck.provider(new FeedbackAdapterFactory(module, 0));
      this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(new VerticalLinearLayoutFactory(module, parent.applicationProvider));
      // The decoration factory takes neither the module nor any parent provider.
      this.decorationProvider = dagger.internal.DoubleCheck.provider(new MarginDecorationFactory());
      javax.inject.Provider<AchieveState> achieveStateProvider = parent.viewModelFactoryBuilder;
      ApplicationComponent.ServiceFactoryProvider deductionManager = parent.activityCallbacks;
      javax.inject.Provider<UserTaskManager> userTaskManagerProvider = parent.networkProvider;
      ApplicationComponent.CacheProvider cacheProvider = parent.appComponentProvider;
      // The model factory gathers four parent providers in a fixed argument order that must match
      // its constructor; reordering them would bind the wrong dependencies.
      LoginTransferModelFactory modelFactory = new LoginTransferModelFactory(achieveStateProvider, deductionManager, userTaskManagerProvider, cacheProvider);
      // The same service-factory provider feeds both the model factory and MultiProvider. The
      // presenter is created lazily, on the first inject().
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new MultiProvider(modelFactory, deductionManager));
   }

   @Override
   public final void inject(Object target) {
      FeedBackUsageFragment fragment = (FeedBackUsageFragment)target;
      fragment.pictureAdapter = this.adapterProvider.get();
      fragment.layoutManager = this.layoutManagerProvider.get();
      fragment.dividerDecoration = this.decorationProvider.get();
      // This helper is created fresh on each inject(), so it is never shared between fragments or
      // across calls.
      fragment.eventRegistry = new PhotoPickerHelper();
      fragment.presenter = (FeedBackPresenter) this.presenterProvider.get();
   }
}

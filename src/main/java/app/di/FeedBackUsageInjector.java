package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.achievement.AchieveState;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import app.di2.LoginTransferModelFactory;
import app.factory.FeedbackAdapterFactory;
import app.factory.LinearLayoutFactory2;
import app.factory.MarginDecorationFactory;
import app.factory.MultiProvider;
import feedback.FeedbackModule;
import app.listeners.PhotoPickerHelper;
import app.task2.UserTaskManager;

public final class FeedBackUsageInjector implements qp.a_2 {
   public final ApplicationComponent component;
   public final sp.f_2<FeedbackUsagePictureAdapter> adapterProvider;
   public final sp.f_2<GridDividerItemDecoration> decorationProvider;
   public final sp.f_2<LinearLayoutManager> layoutManagerProvider;
   public final sp.f_2<FeedBackPresenter> presenterProvider;

   public FeedBackUsageInjector(ApplicationComponent parent, FeedbackModule module) {
      this.component = parent;
      this.adapterProvider = sp.b_2.c(new FeedbackAdapterFactory(module, 0));
      this.layoutManagerProvider = sp.b_2.c(new LinearLayoutFactory2(module, parent.applicationProvider));
      this.decorationProvider = sp.b_2.c(new MarginDecorationFactory());
      sp.f_2<AchieveState> achieveStateProvider = parent.viewModelFactoryBuilder;
      ApplicationComponent.ServiceFactoryProvider deductionManager = parent.activityCallbacks;
      sp.f_2<UserTaskManager> userTaskManagerProvider = parent.networkProvider;
      ApplicationComponent.CacheProvider cacheProvider = parent.appComponentProvider;
      LoginTransferModelFactory modelFactory = new LoginTransferModelFactory(achieveStateProvider, deductionManager, userTaskManagerProvider, cacheProvider);
      this.presenterProvider = sp.b_2.c(new MultiProvider(modelFactory, deductionManager));
   }

   @Override
   public final void i(Object target) {
      FeedBackUsageFragment fragment = (FeedBackUsageFragment)target;
      fragment.presenter = this.component.appModule.presenter();
      fragment.pictureAdapter = this.adapterProvider.get();
      fragment.layoutManager = this.layoutManagerProvider.get();
      fragment.dividerDecoration = this.decorationProvider.get();
      fragment.eventRegistry = new PhotoPickerHelper();
      fragment.feedBackPresenter = this.presenterProvider.get();
   }
}

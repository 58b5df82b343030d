/*
 * One injector class serves two targets, chosen by which constructor runs. The JigsawModule
 * constructor sets kind 0 for ExploreJigsawActivity, and the FeedbackModule constructor sets kind
 * 1 for NewColorActivity. Both constructors fill the same three DoubleCheck-cached provider
 * fields, but with different product types. The fields are therefore untyped, and inject casts
 * each result to what its kind expects. For kind 1, inject also builds a fresh NewColorPresenter
 * and pulls several component-level objects into the activity.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache2.Cache2;
import app.factory.AchieveRecyclerProvider;
import app.factory.DividerProvider;
import app.factory.FeedbackAdapterFactory;
import app.factory.JigsawAdapterProvider;
import app.factory.SmoothScrollLayoutFactory;
import app.factory.ThemeDecorationFactory;
import app.feedback.FeedbackModule;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.NewColorActivity;
import coroutines.JigsawModule;

public final class NewColorInjector implements dagger.android.AndroidInjector {
    // 0 injects ExploreJigsawActivity, 1 injects NewColorActivity
    public final int kind;
    public final ApplicationComponent component;
    /**
     * For kind 0 these three yield the adapter, layout manager and decoration, in that order. For
     * kind 1 they yield the layout manager, decoration and finish adapter.
     */
    public final javax.inject.Provider adapterProvider;
    public final javax.inject.Provider layoutManagerProvider;
    public final javax.inject.Provider decorationProvider;

    public NewColorInjector(ApplicationComponent component, JigsawModule module) {
        this.kind = 0;
        this.component = component;
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(
                        new JigsawAdapterProvider(module, component.appComponentProvider, component.lockFunctionProvider));
        this.layoutManagerProvider =
                dagger.internal.DoubleCheck.provider(new AchieveRecyclerProvider(module, component.applicationProvider, 2));
        this.decorationProvider = dagger.internal.DoubleCheck.provider(new DividerProvider(module, 1));
    }

    public NewColorInjector(ApplicationComponent component, FeedbackModule module) {
        this.kind = 1;
        this.component = component;
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(new SmoothScrollLayoutFactory(module, component.applicationProvider));
        this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(new ThemeDecorationFactory());
        this.decorationProvider = dagger.internal.DoubleCheck.provider(new FeedbackAdapterFactory(module, 1));
    }

    @Override
    public final void inject(Object instance) {
        // kind is final and set only by the constructors, so one injector always takes the same
        // branch. Any value other than 0 goes to the NewColorActivity branch.
        switch (kind) {
            case 0:
                ExploreJigsawActivity activity = (ExploreJigsawActivity) instance;
                Cache2<String, Object> cache = component.appModule.cache();
                dagger.internal.Preconditions.checkNotNull(cache);
                activity.cache = cache;
                // These casts hold only because the JigsawModule constructor filled the providers
                // with these types.
                activity.adapter = (RecyclerJigsawActivityAdapter) adapterProvider.get();
                activity.layoutManager = (LinearLayoutManager) layoutManagerProvider.get();
                activity.itemDecoration =
                        (GridDividerItemDecoration) decorationProvider.get();
                break;
            default:
                NewColorActivity newColorActivity = (NewColorActivity) instance;
                NewColorPresenter newColorPresenter = new NewColorPresenter();
                Cache2<String, Object> savedState = component.appModule.cache();
                dagger.internal.Preconditions.checkNotNull(savedState);
                // The presenter gets its own cache reference and lock-function manager before it
                // is attached to the activity.
                newColorPresenter.savedState = savedState;
                newColorPresenter.lockFunctionManager = component.lockFunctionProvider.get();
                newColorActivity.presenter = newColorPresenter;
                // adapterProvider holds the layout manager and layoutManagerProvider holds the
                // decoration, as the FeedbackModule constructor set them up.
                newColorActivity.layoutManager = (LinearLayoutManager) adapterProvider.get();
                newColorActivity.itemDecoration =
                        (GridDividerItemDecoration) layoutManagerProvider.get();
                newColorActivity.finishAdapter = (NewSelectorFinishColorAdapter) decorationProvider.get();
                newColorActivity.analyticsFun = component.dataProvider.get();
                // resolved but not assigned to the activity
                component.bonusStoreProvider.get();
                newColorActivity.taskManager = component.networkProvider.get();
                newColorActivity.observerHolder = component.viewModelFactoryBuilder.get();
                // Only checked, not stored. A null service factory throws NullPointerException
                // after every earlier field of the activity has already been assigned.
                dagger.internal.Preconditions.checkNotNull(component.appModule.serviceFactory());
        }
    }
}

package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks2.AchieveBadgeDetailPresenterProvider;
import app.factory.DividerDecorationProvider;
import app.factory.LayoutDividerProvider;
import app.factory.MultiProvider;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import coroutines.CoroutineModule;

public final class AchieveBadgeDetailActivityInjector implements qp.a_2 {
    public final ApplicationComponent component;

    public final sp.f_2<AchieveBadgeDetailPresenter> presenterProvider;
    public final sp.f_2<BadgeDetailAdapter> adapterProvider;
    public final sp.f_2<LinearLayoutManager> layoutManagerProvider;
    public final sp.f_2<GridDividerItemDecoration> decorationProvider;

    public AchieveBadgeDetailActivityInjector(ApplicationComponent component, CoroutineModule module) {
        this.component = component;
        // The presenter provider wraps one shared holder instance rather than a new factory.
        this.presenterProvider = sp.b_2.c(AchieveBadgeDetailPresenterProvider.InstanceHolder.INSTANCE);
        // The adapter factory receives lockFunctionProvider itself, not an instance from it.
        this.adapterProvider =
                sp.b_2.c(
                        new MultiProvider(module, component.appComponentProvider, component.lockFunctionProvider, 0));
        this.layoutManagerProvider =
                sp.b_2.c(new LayoutDividerProvider(module, component.applicationProvider, 0));
        // DividerDecorationProvider takes no module or context, unlike the layout manager factory
        // above.
        this.decorationProvider = sp.b_2.c(new DividerDecorationProvider());
    }

    @Override
    public final void i(Object instance) {
        // Throws ClassCastException on any other type, before any field is set.
        AchieveBadgeDetailActivity activity = (AchieveBadgeDetailActivity) instance;
        activity.presenter = presenterProvider.get();
        activity.adapter = adapterProvider.get();
        activity.layoutManager = layoutManagerProvider.get();
        activity.itemDecoration = decorationProvider.get();
        activity.lockFunctionManager = component.lockFunctionProvider.get();
    }
}

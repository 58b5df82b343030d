package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.ui.fragment.AchieveGrowthFragment;

import app.factory.AchieveRecyclerProvider;
import app.factory.DividerProvider;
import app.factory.LayoutManagerProvider;
import app.factory.ThreeItemListProvider;
import coroutines.AchieveGrowthModule;

public final class AchieveGrowthFragmentMembersInjector implements qp.a_2 {
    public final ApplicationComponent appComponent;
    public final sp.f_2<GrowthBadgesAdapter> badgesAdapterProvider;
    public final sp.f_2<LinearLayoutManager> layoutManagerProvider;
    public final sp.f_2<GridDividerItemDecoration> dividerDecorationProvider;

    public AchieveGrowthFragmentMembersInjector(
            ApplicationComponent appComponent,
            AchieveGrowthModule module) {
        this.appComponent = appComponent;
        // Built first because the badges adapter provider takes it as input. It draws on three
        // view-model factory inputs, passed in C, B, A order.
        sp.f_2 threeItemListProvider = sp.b_2.c(new ThreeItemListProvider(module, appComponent.vmFactoryInputC, appComponent.vmFactoryInputB, appComponent.vmFactoryInputA));
        badgesAdapterProvider = sp.b_2.c(new AchieveRecyclerProvider(module, threeItemListProvider, 0));
        layoutManagerProvider = sp.b_2.c(new LayoutManagerProvider(module, appComponent.applicationProvider, 0));
        // The divider provider takes only the module, not the application provider.
        dividerDecorationProvider = sp.b_2.c(new DividerProvider(module, 0));
    }

    @Override
    public final void i(Object instance) {
        // Any instance other than AchieveGrowthFragment throws ClassCastException before a field
        // is set.
        AchieveGrowthFragment fragment = (AchieveGrowthFragment) instance;
        fragment.presenter = appComponent.appModule.presenter();
        fragment.adapter = badgesAdapterProvider.get();
        fragment.layoutManager = layoutManagerProvider.get();
        fragment.itemDecoration = dividerDecorationProvider.get();
    }
}

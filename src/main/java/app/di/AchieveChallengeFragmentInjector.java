package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.factory.GridDividerFactory;
import app.factory.LayoutManagerFactory;
import app.factory.ListAdapterFactory;
import app.factory.SingleItemListFactory;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import app.factory.CreateModule;

public final class AchieveChallengeFragmentInjector implements qp.a_2 {
    public final ApplicationComponent component;

    public final sp.f_2<ChallengeBadgesAdapter> adapterProvider;
    public final sp.f_2<LinearLayoutManager> layoutManagerProvider;
    public final sp.f_2<GridDividerItemDecoration> decorationProvider;

    public AchieveChallengeFragmentInjector(ApplicationComponent component, CreateModule module) {
        this.component = component;
        // The item-list factory is wrapped and nested inside the adapter factory, so the adapter's
        // list source is challengeSourceProvider.
        this.adapterProvider =
                sp.b_2.c(
                        new ListAdapterFactory(
                                module,
                                sp.b_2.c(
                                        new SingleItemListFactory(module, component.vmFactoryInputD)),
                                0));
        this.layoutManagerProvider =
                sp.b_2.c(new LayoutManagerFactory(module, component.applicationProvider, 0));
        this.decorationProvider = sp.b_2.c(new GridDividerFactory());
    }

    @Override
    public final void i(Object instance) {
        // Throws ClassCastException on any other type, before any field is set.
        AchieveChallengeFragment fragment = (AchieveChallengeFragment) instance;
        fragment.appConfig = component.appModule.config();
        fragment.adapter = adapterProvider.get();
        fragment.layoutManager = layoutManagerProvider.get();
        // Only config and the three view objects are injected; this fragment gets no cache and no
        // lock manager.
        fragment.itemDecoration = decorationProvider.get();
    }
}

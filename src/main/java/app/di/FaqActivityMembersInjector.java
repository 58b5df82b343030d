package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.FaqAdapter;
import com.melritor.ui.activity.FAQActivity;

import java.util.List;

import app.factory.FaqAdapterFactory;
import app.factory.FaqListFactory;
import app.factory.FaqModule;
import app.factory.LayoutFactory;

public final class FaqActivityMembersInjector implements qp.a_2 {
    public final ApplicationComponent appComponent;
    public final sp.f_2<LinearLayoutManager> layoutManagerProvider;
    public final sp.f_2<List<FaqModule.FaqEntry>> faqItemsProvider;
    public final sp.f_2<FaqAdapter> faqAdapterProvider;

    public FaqActivityMembersInjector(
            ApplicationComponent appComponent,
            FaqModule module) {
        this.appComponent = appComponent;
        layoutManagerProvider = sp.b_2.c(new LayoutFactory(module, appComponent.applicationProvider, 1));
        // Built before the adapter provider, because FaqAdapterFactory takes faqItemsProvider as
        // input.
        faqItemsProvider = sp.b_2.c(new FaqListFactory(module, appComponent.applicationProvider));
        faqAdapterProvider = sp.b_2.c(new FaqAdapterFactory(module, faqItemsProvider));
    }

    @Override
    public final void i(Object instance) {
        FAQActivity activity = (FAQActivity) instance;
        activity.presenter = appComponent.appModule.presenter();
        activity.layoutManager = layoutManagerProvider.get();
        activity.faqAdapter = faqAdapterProvider.get();
        // faqItems comes from the same provider the adapter factory was built on.
        activity.faqItems = faqItemsProvider.get();
    }
}

/*
 * Gives an FAQActivity its presenter, a linear layout manager, an FAQ adapter and the list of FAQ
 * entries. All three come from DoubleCheck-wrapped providers built in the constructor. The list
 * provider has to exist before the adapter factory that takes it.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.FaqAdapter;
import com.melritor.ui.activity.FAQActivity;

import java.util.List;

import app.factory.FaqAdapterFactory;
import app.factory.FaqListFactory;
import app.factory.FaqModule;
import app.factory.LayoutFactory;

public final class FaqActivityMembersInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent appComponent;
    public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
    public final javax.inject.Provider<List<FaqModule.FaqEntry>> faqItemsProvider;
    public final javax.inject.Provider<FaqAdapter> faqAdapterProvider;

    public FaqActivityMembersInjector(
            ApplicationComponent appComponent,
            FaqModule module) {
        this.appComponent = appComponent;
        layoutManagerProvider = dagger.internal.DoubleCheck.provider(new LayoutFactory(module, appComponent.applicationProvider, 1));
        // Cached, so the list the activity gets in inject() is the same instance the adapter
        // factory obtains through this provider.
        faqItemsProvider = dagger.internal.DoubleCheck.provider(new FaqListFactory(module, appComponent.applicationProvider));
        faqAdapterProvider = dagger.internal.DoubleCheck.provider(new FaqAdapterFactory(module, faqItemsProvider));
    }

    @Override
    public final void inject(Object instance) {
        FAQActivity activity = (FAQActivity) instance;
        activity.presenter = appComponent.appModule.presenter();
        activity.layoutManager = layoutManagerProvider.get();
        // The adapter is fetched before the list, and the order does not matter: the cached list
        // provider returns one object whoever asks first.
        activity.faqAdapter = faqAdapterProvider.get();
        activity.faqItems = faqItemsProvider.get();
    }
}

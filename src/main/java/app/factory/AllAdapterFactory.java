/*
 * Builds a RecyclerAllAdapter on each get() call, pairing the all-item row layout with an
 * AchieveState taken fresh from the injected provider.
 */
package app.factory;

import com.no.color.R;
import app.achievement.AchieveState;

import com.melritor.adapter.RecyclerAllAdapter;

import reward.achieve.DateRewardUtils;

public final class AllAdapterFactory implements dagger.internal.Factory {

    public final DateRewardUtils module;
    public final javax.inject.Provider<AchieveState> provider;

    public AllAdapterFactory(DateRewardUtils module, javax.inject.Provider<AchieveState> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AchieveState achieve = this.provider.get();

        // Calling getClass() on a null module throws NullPointerException, so a missing module
        // fails here before any adapter is built.
        this.module.getClass();
        return new RecyclerAllAdapter(R.layout.adapter_all_item_layout, achieve);
    }
}

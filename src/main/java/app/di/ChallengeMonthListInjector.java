/*
 * Wires a ChallengeMonthListActivity. The constructor chains scoped providers: the month map and
 * current-challenge providers feed the adapter provider, and the layout and decoration providers
 * use the application provider. inject() then copies one value from each stored provider into the
 * activity, plus a presenter obtained from the app module. Because the adapter and the activity's
 * monthlyChallenges come from the same DoubleCheck provider, both see the same map instance.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import app.factory.ChallengeAdapterFactory;
import app.factory.ChallengeMonthModule;
import app.factory.CurrentChallengeFactory;
import app.factory.LayoutFactory;
import app.factory.LinearLayoutFactory;
import app.factory.YearChallengeFactory;

import java.util.List;
import java.util.Map;

public final class ChallengeMonthListInjector implements dagger.android.AndroidInjector {
   public final ApplicationComponent component;
   public final javax.inject.Provider<ChallengeListAdapter> adapterProvider;
   public final javax.inject.Provider<GridDividerItemDecoration> decorationProvider;
   public final javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;
   public final javax.inject.Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> monthListProvider;

   public ChallengeMonthListInjector(ApplicationComponent parent, ChallengeMonthModule module) {
      this.component = parent;
      // This must be assigned before the adapter provider is built, which reads
      // this.monthListProvider. If the order were swapped, the adapter factory would receive null.
      this.monthListProvider = dagger.internal.DoubleCheck.provider(new YearChallengeFactory(module, parent.appComponentProvider));
      // The current-challenge provider is kept only as a local because it is needed solely by the
      // adapter factory. It is still scoped, so the adapter gets one shared instance.
      javax.inject.Provider currentChallengeProvider = dagger.internal.DoubleCheck.provider(new CurrentChallengeFactory(module, parent.appComponentProvider));
      this.adapterProvider = dagger.internal.DoubleCheck.provider(new ChallengeAdapterFactory(module, this.monthListProvider, currentChallengeProvider));
      this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(new LinearLayoutFactory(module, parent.applicationProvider));
      this.decorationProvider = dagger.internal.DoubleCheck.provider(new LayoutFactory(module, parent.applicationProvider, 0));
   }

   @Override
   public final void inject(Object target) {
      ChallengeMonthListActivity activity = (ChallengeMonthListActivity)target;
      // The presenter is fetched from the app module on every inject() and is not cached by this
      // injector.
      activity.presenter = this.component.appModule.presenter();
      activity.adapter = this.adapterProvider.get();
      activity.layoutManager = this.layoutManagerProvider.get();
      activity.itemDecoration = this.decorationProvider.get();
      // The map comes from the same scoped provider the adapter was built from, so the activity
      // and its adapter hold one map.
      activity.monthlyChallenges = this.monthListProvider.get();
   }
}

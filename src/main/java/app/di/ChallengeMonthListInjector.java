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

public final class ChallengeMonthListInjector implements qp.a_2 {
   public final ApplicationComponent component;
   public final sp.f_2<ChallengeListAdapter> adapterProvider;
   public final sp.f_2<GridDividerItemDecoration> decorationProvider;
   public final sp.f_2<LinearLayoutManager> layoutManagerProvider;
   public final sp.f_2<Map<String, List<ChallengeBean.ChallengeMonthBean>>> monthListProvider;

   public ChallengeMonthListInjector(ApplicationComponent parent, ChallengeMonthModule module) {
      this.component = parent;
      this.monthListProvider = sp.b_2.c(new YearChallengeFactory(module, parent.appComponentProvider));
      sp.f_2 currentChallengeProvider = sp.b_2.c(new CurrentChallengeFactory(module, parent.appComponentProvider));
      this.adapterProvider = sp.b_2.c(new ChallengeAdapterFactory(module, this.monthListProvider, currentChallengeProvider));
      this.layoutManagerProvider = sp.b_2.c(new LinearLayoutFactory(module, parent.applicationProvider));
      this.decorationProvider = sp.b_2.c(new LayoutFactory(module, parent.applicationProvider, 0));
   }

   @Override
   public final void i(Object target) {
      ChallengeMonthListActivity activity = (ChallengeMonthListActivity)target;
      activity.presenter = this.component.appModule.presenter();
      activity.adapter = this.adapterProvider.get();
      activity.layoutManager = this.layoutManagerProvider.get();
      activity.itemDecoration = this.decorationProvider.get();
      activity.monthlyChallenges = this.monthListProvider.get();
   }
}

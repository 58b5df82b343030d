package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.bean.explore_more_data.ExploreMoreItem;
import com.melritor.bean.explore_new_arrival_data.ExploreNewArrivalsItem;
import com.melritor.bean.explore_top_data.ExploreTopItem;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;
import com.no.color.AppRunner;
import com.telbelix.vick.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import app.callbacks2.FileCopyTask;

/** Job 3, Explore: the head of each list opens its screen, which shows the catalogue's pictures. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class ExploreFragmentTest {
    @Test
    public void listHeadsOpenTheirScreens() throws Exception {
        ExploreFragment explore = (ExploreFragment) NewTownFragmentTest.openTab(1).fragments.get(1);
        DragJigsawActivityTest.settle(() -> explore.adapter != null && explore.adapter.itemClickListener != null);

        ExploreDailyActivity daily = open(explore, ExploreDailyItem.class);
        DragJigsawActivityTest.settle(() -> !daily.adapter.getData().isEmpty());
        assertFalse(daily.adapter.getData().isEmpty());
        assertFalse(((ExploreNewArrivalsActivity) open(explore, ExploreNewArrivalsItem.class)).adapter.getData().isEmpty());
        assertEquals(6, section(explore, ExploreTopItem.class).mItemData.size());
        assertFalse(((ExploreTopActivity) open(explore, ExploreTopItem.class)).adapter.getData().isEmpty());
        assertEquals("1", ((MoreDetailActivity) open(explore, ExploreMoreItem.class)).bonusList.get(0).id);
    }

    /** More shows the bonuses within their dates (an ended or future one is left out), five at first; the rest wait for the next page. */
    @Test
    public void moreShowsCurrentBonusesFiveAtATime() throws Exception {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        DataBean bean = DataBean.loadData();
        for (int id = 2; id <= 8; id++) {
            BonusBean more = new BonusBean();
            more.id = String.valueOf(id);
            more.end = id == 2 ? "2000-01-01 00:00:00" : null;
            more.start = id == 3 ? "2999-01-01 00:00:00" : null;
            bean.mBonusData.bonusBeans.put(more.id, more);
        }
        BaseApplication.getAppComponent().provideGlobalCache().put("data_bean", bean);

        MoreDetailActivity more = Robolectric.buildActivity(MoreDetailActivity.class).setup().get();
        assertEquals(List.of("1", "4", "5", "6", "7"), more.bonusList.stream().map(b -> b.id).collect(Collectors.toList()));
        assertEquals(1, more.remainingBeans.size());
    }

    private static ExploreItem section(ExploreFragment explore, Class<? extends ExploreItem> type) {
        return explore.adapter.getData().stream().filter(type::isInstance).findFirst().get();
    }

    /** Taps the head of the tab's section of this type (its tag is the section's item type, as the explore adapter sets it) and opens the started screen. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(ExploreFragment explore, Class<? extends ExploreItem> type) throws Exception {
        View head = new View(explore.getContext());
        head.setTag(section(explore, type).getItemType());
        explore.adapter.itemClickListener.onClick(head);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}

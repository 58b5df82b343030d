package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reward2.BonusImageReward;

/** Job 19, bonus pictures: a bonus link gives its pictures once; the Home bonus tab lists them and opens their detail. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class BonusFragmentTest {
    @Test
    public void bonusLinkGivesPicturesThatTheBonusTabOpens() throws Exception {
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nopix://open?bonusId=1"))).setup();
        MainActivity main = NewTownFragmentTest.openTab(0);
        BonusRewardFragment reward = (BonusRewardFragment) main.getSupportFragmentManager().findFragmentByTag("bonusReward");
        assertTrue(reward.rewardDialog instanceof BonusImageReward);
        assertEquals(2, reward.rewardSerial.imgCount);
        assertTrue(DataBaseManager.getInstance().getBonusIds().contains(1));

        HomeBaseFragment home = (HomeBaseFragment) main.fragments.get(0);
        BonusFragment bonus = (BonusFragment) home.mPresenter.fragments.stream().filter(f -> f instanceof BonusFragment).findFirst().get();
        home.binding.viewPager.setCurrentItem(home.mPresenter.fragments.indexOf(bonus));
        DragJigsawActivityTest.settle(() -> bonus.bonusAdapter != null && bonus.bonusAdapter.getData().contains("1"));
        int position = bonus.bonusAdapter.getData().indexOf("1");
        bonus.bonusAdapter.getRecyclerView().findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_container).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BonusDetailActivity.class.getName(), next.getComponent().getClassName());
        BonusDetailActivity detail = Robolectric.buildActivity(BonusDetailActivity.class, next).setup().get();
        assertEquals(2, detail.bonusAdapter.getData().size());
        assertEquals("Welcome", detail.binding.tvName.getText().toString());
    }
}

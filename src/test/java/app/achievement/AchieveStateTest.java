package app.achievement;

import static org.junit.Assert.assertEquals;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.resources.PremiumUtils;

/** Badges: a share, counted as the share screen counts it, advances the share badge and no other. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class AchieveStateTest {
    @Test
    public void aShareCountsTowardTheShareBadge() {
        AchieveState state = PremiumUtils.adManager.viewModelFactoryBuilder.get();
        // The badges as the start loads them (AchieveDataMigrator).
        state.items = new ArrayList<>(state.levelsProvider.get().getAchievements());
        state.items.addAll(state.badgesProvider.get().getAchievements());

        state.checkAchievement(1);
        state.checkAchievement(1);

        assertEquals(2, DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_share").getBadgeCount());
        assertEquals(null, DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_flowers"));
    }
}

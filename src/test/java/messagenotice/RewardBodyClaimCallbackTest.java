package messagenotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.melritor.bean.notification_data.NotificationMsgData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.NotificationData;
import com.melritor.viewModel.MessageNoticeViewModel;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.billing2.LoadResult;
import app.data.LocalApi;

/** Job 46, notification rewards: a claimed award notice pays its reward (NotificationRewardDialog) once; a second claim pays nothing. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class RewardBodyClaimCallbackTest {
    @Test
    public void claimedAwardPaysOnceAndIsStoredAsClaimed() throws Exception {
        LocalApi.login("ann");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataBaseManager db = DataBaseManager.getInstance();
        int coins = db.getCoinTotal();
        int bombs = db.getTools().getBomb();
        NotificationData award = new NotificationData();
        award.notifyId = 7;
        award.notifyIdWithType = "7_award";
        award.reasonCode = NotificationMsgData.ReasonType.RewardAllList.getValue();
        MutableState<Boolean> claimed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

        // The claim as the award notice's button makes it (RewardBodyClickAction).
        MessageNoticeViewModel messages = LocalApi.graph().viewModelFactoryProvider.get().create(MessageNoticeViewModel.class);
        messages.claimReward(award, new RewardBodyClaimCallback(award, activity, claimed));
        LocalApi.await(claimed::getValue);
        assertEquals(coins + 50, db.getCoinTotal());
        assertEquals(bombs + 2, db.getTools().getBomb());
        LocalApi.await(() -> !db.getNotificationDataAll().isEmpty());
        assertEquals(NotificationMsgData.RewardNotificationState.ReadOrClaimed.getValue(), db.getNotificationDataAll().get(0).claimStatus);

        // The server's "already claimed" answer marks it claimed and pays nothing; other errors leave it open.
        new RewardBodyClaimCallback(award, activity, claimed).invoke(new LoadResult.Error("1"));
        assertEquals(coins + 50, db.getCoinTotal());
        MutableState<Boolean> other = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        new RewardBodyClaimCallback(award, activity, other).invoke(new LoadResult.Error("2"));
        assertEquals(false, other.getValue());
        assertTrue(ShadowToast.shownToastCount() == 2);
        assertEquals(bombs + 2, db.getTools().getBomb());
    }
}

package messagenotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melritor.bean.notification_data.NotificationMsgData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.NotificationData;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.viewModel.MessageNoticeViewModel;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import apiserver.Main;
import apiserver.Store;
import app.billing2.LoadResult;
import app.data.LocalApi;

/** Notification rewards: an award notice, claimed through the message screen, pays its reward once. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class RewardBodyClaimCallbackTest {
    /** Taps the middle of a node's bounds on the window. */
    private static void tap(View window, Rect r) {
        ComposeTaps.tap(window, (r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2);
    }

    /** Lets a second of the clock pass, then runs the Compose measure and layout that a drawn frame would run. */
    public static void frame(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOut(view);
    }

    /** Runs a pending Compose measure and layout pass (a frame's), which no draw runs here. */
    private static void layOut(View view) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            layOut(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void awardClaimedThroughTheMessageScreenPaysOnce() throws Exception {
        String ann = LocalApi.login("ann").getUserId();
        Store.Notice sent;
        synchronized (Main.store) {
            sent = Main.store.notice(ann, "award", "Reward");
            sent.reasonCode = String.valueOf(NotificationMsgData.ReasonType.RewardAllList.getValue());
        }
        DataBaseManager db = DataBaseManager.getInstance();
        MainActivity main = NewTownFragmentTest.openTab(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int coins = db.getCoinTotal();
        int bombs = db.getTools().getBomb();

        // The Create header's message icon, right of its Studio tab.
        View window = main.getWindow().getDecorView();
        View create = ((Fragment) main.fragments.get(3)).getView();
        layOut(create);
        Rect studio = ComposeTaps.bounds(create, main.getString(R.string.studio));
        for (Rect r : ComposeTaps.clickables(create)) {
            float middle = (r.getTop() + r.getBottom()) / 2;
            if (r.getLeft() >= studio.getRight() && middle > studio.getTop() && middle < studio.getBottom()) {
                tap(window, r);
                break;
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageNoticeActivity.class.getName(), next.getComponent().getClassName());
        // Frames run only as the clock advances: the loading spinner animates for ever.
        ShadowChoreographer.setPaused(true);
        MessageNoticeActivity screen = Robolectric.buildActivity(MessageNoticeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MessageNoticeViewModel messages = new ViewModelProvider(screen, LocalApi.graph().viewModelFactoryProvider.get())
                .get(MessageNoticeViewModel.class);
        LocalApi.await(() -> !messages.getSystemNotices().getValue().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Messages -> System messages -> the award (the last notice of the list) -> its claim button.
        View page = screen.getWindow().getDecorView();
        layOut(page);
        ComposeTaps.tap(page, screen.getString(R.string.system_messages));
        frame(page);
        List<Rect> notices = ComposeTaps.clickables(page);
        tap(page, notices.get(notices.size() - 1));
        frame(page);
        ComposeTaps.tap(page, screen.getString(R.string.reward_claim));
        LocalApi.await(() -> db.getCoinTotal() == coins + 50);
        assertEquals(bombs + 2, db.getTools().getBomb());
        assertTrue(sent.claimed);

        // Claimed, the button turns grey and a second tap pays nothing.
        frame(page);
        ComposeTaps.tap(page, screen.getString(R.string.you_have_already_claimed_this_reward));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(coins + 50, db.getCoinTotal());
        assertEquals(bombs + 2, db.getTools().getBomb());
        LocalApi.await(() -> db.getNotificationDataAll().stream().anyMatch(n -> n.notifyId == sent.notifyId
                && n.claimStatus == NotificationMsgData.RewardNotificationState.ReadOrClaimed.getValue()));
    }

    /** The server's "already claimed" answer marks a notice claimed and pays nothing; other errors leave it open. */
    @Test
    public void claimErrorsPayNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataBaseManager db = DataBaseManager.getInstance();
        int coins = db.getCoinTotal();
        NotificationData award = new NotificationData();
        award.notifyId = 7;
        award.notifyIdWithType = "7_award";
        award.reasonCode = NotificationMsgData.ReasonType.RewardAllList.getValue();
        MutableState<Boolean> claimed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        new RewardBodyClaimCallback(award, activity, claimed).invoke(new LoadResult.Error("1"));
        assertEquals(true, claimed.getValue());
        MutableState<Boolean> other = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        new RewardBodyClaimCallback(award, activity, other).invoke(new LoadResult.Error("2"));
        assertEquals(false, other.getValue());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(coins, db.getCoinTotal());
    }
}

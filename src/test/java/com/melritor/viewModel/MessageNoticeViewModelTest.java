package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.melritor.bean.notification_data.NotificationMsgData.MsgType;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.NotificationData;
import com.melritor.dao.table.PostBean;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import apiserver.Main;
import app.data.LocalApi;
import messagenotice.RewardBodyClickAction;

/** Messages: the message screen's view model reads, merges and deletes notices, and a system award pays once. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class MessageNoticeViewModelTest {
    /** Likes of one post merge into one notice; an award pays once; read system notices leave the server. */
    @Test
    public void messagesMergeLikesPayAnAwardOnceAndDeleteReadNotices() throws Exception {
        String ann = CommunityUsersTest.join("Ann");
        PostBean post = CommunityUsersTest.publish("http://pics/owl.png", "owl");
        for (String liker : new String[] {"Bob", "Cy"}) {
            CommunityUsersTest.join(liker);
            CommunityDetailViewModel detail = CommunityUsersTest.model(CommunityDetailViewModel.class);
            detail.initFromCache();
            LocalApi.run((s, c) -> detail.getLikeOrUnLike().likePostOrUnlikePost(1, post, post.postUrl, c));
        }
        synchronized (Main.store) {
            Main.store.notice(ann, "system", "LuminaryAuthor");
            Main.store.notice(ann, "award", "Reward").reasonCode = "103";
        }
        LocalApi.login("ann");

        // Frames run only as the clock advances: the loading spinner animates for ever.
        ShadowChoreographer.setPaused(true);
        MessageNoticeActivity screen = CommunityUsersTest.open(MessageNoticeActivity.class, new Intent());
        MessageNoticeViewModel messages = CommunityUsersTest.model(screen, MessageNoticeViewModel.class);
        LocalApi.await(() -> messages.getSystemNotices().getValue().size() == 2 && !messages.getUserNotices().getValue().isEmpty());
        NotificationData like = messages.getUserNotices().getValue().get(0);
        assertEquals(MsgType.Like, like.msgType);
        assertEquals(2, like.count);
        LocalApi.await(() -> Main.store.state.notices.stream().noneMatch(n -> n.kind.equals("user")));

        NotificationData award = messages.getSystemNotices().getValue().stream().filter(n -> n.msgType == MsgType.Reward).findFirst().get();
        int coins = DataBaseManager.getInstance().getCoinTotal();
        MutableState<Boolean> claimed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        RewardBodyClickAction claim = new RewardBodyClickAction(messages, award, screen, claimed);
        claim.invoke();
        LocalApi.await(claimed::getValue);
        assertEquals(coins + 50, DataBaseManager.getInstance().getCoinTotal());
        claim.invoke();
        LocalApi.await(() -> screen.getString(R.string.you_have_already_claimed_this_reward).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + 50, DataBaseManager.getInstance().getCoinTotal());

        messages.updateSystemMsgReadList();
        LocalApi.await(() -> Main.store.state.notices.stream().noneMatch(n -> n.kind.equals("system")));
        assertEquals(2, Main.store.state.notices.stream().filter(n -> n.kind.equals("award")).findFirst().get().readStatus);
    }

    /** A new like shows on the messages page, in the list under its "New" header. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newLikeShowsUnderNew() throws Exception {
        CommunityUsersTest.join("Ann");
        PostBean post = CommunityUsersTest.publish("http://pics/owl.png", "owl");
        CommunityUsersTest.join("Bob");
        CommunityDetailViewModel detail = CommunityUsersTest.model(CommunityDetailViewModel.class);
        detail.initFromCache();
        LocalApi.run((s, c) -> detail.getLikeOrUnLike().likePostOrUnlikePost(1, post, post.postUrl, c));
        LocalApi.login("ann");

        ShadowChoreographer.setPaused(true);
        MessageNoticeActivity screen = CommunityUsersTest.open(MessageNoticeActivity.class, new Intent());
        LocalApi.await(() -> CommunityUsersTest.shows(screen.getWindow().getDecorView(), "New"));
    }
}

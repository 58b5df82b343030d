package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.melritor.bean.new_post_data.ResponseMsgPublishPostData;
import com.melritor.bean.notification_data.NotificationMsgData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.NotificationData;
import com.melritor.dao.table.PostBean;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.stream.Collectors;

import app.data.LocalApi;
import kotlin.Pair;
import lk.CommunityItem;
import melranix.BlackUserModel;

/** The community (publish, feeds, like, follow, notices, block, report) rests on the app's models and view models, as the DI graph builds them, on the app's client. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class CommunityViewModelTest {
    private static <T extends ViewModel> T model(Class<T> type) {
        return LocalApi.graph().viewModelFactoryProvider.get().create(type);
    }

    /** The signed-in user publishes as the publish screen does (NewPostModel, wired as NewPostInjector wires it). */
    private static PostBean publish(String url, List<String> tags) throws Exception {
        NewPostModel model = new NewPostModel();
        model.setRetrofitManager(LocalApi.services());
        Pair<?, ResponseMsgPublishPostData> published = LocalApi.run((s, c) -> model.publishPost(tags, url, 1, 0, c));
        PostBean post = new PostBean();
        post.postId = String.valueOf(published.getSecond().getPostId());
        post.postUrl = url;
        return post;
    }

    /** The signed-in user's For you feed, loaded as the Create tab loads it (a day after the last load: no cached copy). */
    private static List<PostBean> forYou() throws Exception {
        DataBaseManager.getInstance().getUserCommunityProperty().forYouRequestTime = 0;
        CreateViewModel feed = model(CreateViewModel.class);
        feed.loadCommunity(CommunityItem.FOR_YOU.ordinal(), 0, true);
        LocalApi.await(() -> feed.getForYouPostState().getNoData().getValue() || !feed.getForYouPostState().getData().isEmpty());
        return feed.getForYouPostState().getData();
    }

    @Test
    public void publishedPostReachesFeedAndLikeAndFollowNotifyTheCreator() throws Exception {
        String ann = LocalApi.login("ann").getUserId();
        PostBean post = publish("http://pics/cat.png", List.of("cat", "blue"));
        LocalApi.login("bob");
        PostBean seen = forYou().get(0);
        assertEquals(post.postId, seen.postId);
        assertEquals(List.of("cat", "blue"), seen.tagName);

        CommunityDetailViewModel detail = model(CommunityDetailViewModel.class);
        detail.initFromCache();
        LocalApi.run((s, c) -> detail.getLikeOrUnLike().likePostOrUnlikePost(1, seen, seen.postUrl, c));
        detail.followOrUnfollowUser(1, ann, "post");
        LocalApi.await(() -> detail.getMUserFollowingIdMap().containsKey(ann));
        CreateViewModel top = model(CreateViewModel.class);
        top.loadCommunity(CommunityItem.MOST_LIKE.ordinal(), 0, true);
        LocalApi.await(() -> !top.getMostLikeAllList().getData().isEmpty());
        assertEquals(1, top.getMostLikeAllList().getData().get(0).favoritesCount);

        LocalApi.login("ann");
        MessageNoticeViewModel messages = model(MessageNoticeViewModel.class);
        List<? extends NotificationData> notices = LocalApi.run((s, c) -> messages.getMNotificationModel().getUserNotifications(20, Long.MAX_VALUE, c));
        assertEquals(List.of(NotificationMsgData.MsgType.Follow, NotificationMsgData.MsgType.Like), List.of(notices.get(0).msgType, notices.get(1).msgType));
    }

    /** Rules: a blocked user's posts leave the blocker's feed until unblocked, the blocked list comes from the server; three reports take a post down. */
    @Test
    public void blockHidesPostsAndReportsTakeThemDown() throws Exception {
        // Frames run only as the clock moves (open's wait), so the profile's loading animation leaves the looper's idle().
        ShadowChoreographer.setPaused(true);
        String ann = CommunityUsersTest.join("Ann");
        PostBean post = publish("http://pics/dog.png", List.of("dog"));
        for (String reporter : new String[] {"cy", "di", "bob"}) {
            LocalApi.login(reporter);
            CommunityDetailViewModel detail = model(CommunityDetailViewModel.class);
            detail.setPostBean(post);
            assertTrue(LocalApi.run((s, c) -> detail.reportPost(c)));
        }
        LocalApi.login("ann");
        PostBean other = publish("http://pics/owl.png", List.of("owl"));
        LocalApi.login("cy");
        assertEquals(List.of(other.postId), forYou().stream().map(p -> p.postId).collect(Collectors.toList()));

        LocalApi.login("bob");
        CommunityDetailViewModel detail = model(CommunityDetailViewModel.class);
        detail.initFromCache();
        assertTrue(LocalApi.run((s, c) -> detail.blackOrUnblackUser(ann, "Ann", "head", true, c)));
        assertTrue(detail.getMBlackUserModel().getBlackUserMap().containsKey(ann));
        assertTrue(forYou().isEmpty());

        // After a restart the blocked list (BlockedListPage) lists Ann again; unblocking on her profile,
        // opened from that list, brings her posts back, and blocking there keeps her name.
        BlackUserModel blocked = detail.getMBlackUserModel();
        blocked.getBlackUserList().clear();
        blocked.getBlackUserMap().clear();
        model(MessageNoticeViewModel.class).initBlackUserList();
        LocalApi.await(() -> blocked.getBlackUserMap().containsKey(ann));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", ann);
        UserInfoViewModel profile = CommunityUsersTest.model(CommunityUsersTest.open(UserInfoActivity.class, intent), UserInfoViewModel.class);
        LocalApi.await(() -> ann.equals(profile.getUserInfo().userId));
        profile.blackOrUnblackUser(false);
        LocalApi.await(() -> blocked.getBlackUserMap().isEmpty());
        assertEquals(List.of(other.postId), forYou().stream().map(p -> p.postId).collect(Collectors.toList()));
        profile.blackOrUnblackUser(true);
        LocalApi.await(() -> blocked.getBlackUserMap().containsKey(ann));
        assertEquals("Ann", blocked.getBlackUserMap().get(ann).blackUserName);
    }
}

package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.melritor.bean.new_post_data.ResponseMsgPublishPostData;
import com.melritor.bean.notification_data.NotificationMsgData.MsgType;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.NotificationData;
import com.melritor.dao.table.PostBean;
import com.melritor.dao.table.TagBean;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import apiserver.Main;
import app.data.LocalApi;
import messagenotice.RewardBodyClickAction;
import userinfo.FollowerClickHandler;

/** Community users (search, profile, follower list), messages (award claim, delete) and post tags, more like this, delete (jobs 36, 38, 39): the app's screens and view models on the app's client. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class CommunityUsersTest {
    private static <T extends ViewModel> T model(Class<T> type) {
        return LocalApi.graph().viewModelFactoryProvider.get().create(type);
    }

    /** The view model a screen holds (the same provider call the screen makes). */
    private static <T extends ViewModel> T model(ViewModelStoreOwner screen, Class<T> type) {
        return new ViewModelProvider(screen, LocalApi.graph().viewModelFactoryProvider.get()).get(type);
    }

    /** Signs in and takes a community name, as the Create tab's rename does. */
    private static String join(String name) throws Exception {
        String id = LocalApi.login(name.toLowerCase()).getUserId();
        model(CreateViewModel.class).updateUserName(name);
        LocalApi.await(() -> name.equals(Main.store.user(id).nickName));
        return id;
    }

    /** The new-post screen's model, wired as NewPostInjector wires it. */
    private static NewPostModel postModel() {
        NewPostModel model = new NewPostModel();
        model.retrofitManager = LocalApi.services();
        return model;
    }

    private static NewPostPresenter presenter() {
        return new NewPostPresenter(postModel());
    }

    private static PostBean publish(String url, String... tags) throws Exception {
        List<String> tagList = List.of(tags);
        PostBean post = new PostBean();
        kotlin.Pair<?, ResponseMsgPublishPostData> published = LocalApi.run((s, c) -> presenter().publishPost(tagList, url, 1, 0, c));
        post.postId = String.valueOf(published.getSecond().getPostId());
        post.postUrl = url;
        post.tagName = new ArrayList<>(tagList);
        return post;
    }

    @Test
    public void searchFindsPostsAndUsersAndProfileOpensFollowerList() throws Exception {
        String ann = join("Ann");
        PostBean post = publish("http://pics/cat.png", "cat");
        String bob = join("Bob");
        CommunityDetailViewModel detail = model(CommunityDetailViewModel.class);
        detail.initFromCache();
        detail.followOrUnfollowUser(1, ann, "post");
        LocalApi.await(() -> detail.getMUserFollowingIdMap().containsKey(ann));
        LocalApi.run((s, c) -> detail.getLikeOrUnLike().likePostOrUnlikePost(2, post, post.postUrl, c));

        SearchViewModel search = model(SearchViewModel.class);
        search.submitSearch("CAT");
        LocalApi.run((s, c) -> search.loadSearch(0, c));
        assertEquals(post.postId, search.getCurrentTag().getValue().getPicData().get(0).postId);
        search.submitSearch("an");
        LocalApi.run((s, c) -> search.loadSearch(1, c));
        assertEquals(List.of(ann), search.getCurrentTag().getValue().getUserData().stream().map(u -> u.userId).collect(Collectors.toList()));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", ann);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        UserInfoViewModel info = model(profile, UserInfoViewModel.class);
        LocalApi.await(() -> info.getPostCount().getIntValue() == 1);
        assertEquals("Ann", info.getUserNickName());
        assertEquals(1, info.getUserInfo().followerCount);
        assertEquals(post.postId, info.getPostList().getItems().get(0).postId);

        new FollowerClickHandler(profile, info).invoke(false);
        UserFollowingActivity followers = Robolectric.buildActivity(UserFollowingActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        UserFollowingViewModel list = model(followers, UserFollowingViewModel.class);
        LocalApi.await(() -> !list.getFollowerList().getItems().isEmpty());
        assertEquals(bob, list.getFollowerList().getItems().get(0).userId);

        // Open to their own likes: the liked tab of Bob's profile holds Ann's post.
        UserInfoActivity own = Robolectric.buildActivity(UserInfoActivity.class, new Intent(open).putExtra("userId", bob)).setup().get();
        UserInfoViewModel mine = model(own, UserInfoViewModel.class);
        LocalApi.await(() -> mine.getLikeCount().getIntValue() == 1);
        assertEquals(post.postId, mine.getLikeList().getItems().get(0).postId);
    }

    /** Likes of one post merge into one notice; an award pays once; read system notices leave the server. */
    @Test
    public void messagesMergeLikesPayAnAwardOnceAndDeleteReadNotices() throws Exception {
        String ann = join("Ann");
        PostBean post = publish("http://pics/owl.png", "owl");
        for (String liker : new String[] {"Bob", "Cy"}) {
            join(liker);
            CommunityDetailViewModel detail = model(CommunityDetailViewModel.class);
            detail.initFromCache();
            LocalApi.run((s, c) -> detail.getLikeOrUnLike().likePostOrUnlikePost(2, post, post.postUrl, c));
        }
        synchronized (Main.store) {
            Main.store.notice(ann, "system", "LuminaryAuthor");
            Main.store.notice(ann, "award", "Reward").reasonCode = "103";
        }
        LocalApi.login("ann");

        ShadowChoreographer.setPaused(true);
        MessageNoticeActivity screen = Robolectric.buildActivity(MessageNoticeActivity.class).setup().get();
        MessageNoticeViewModel messages = model(screen, MessageNoticeViewModel.class);
        // Frames run only as the clock advances (the loading spinner animates for ever).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocalApi.await(() -> messages.getSystemNotices().getValue().size() == 2 && !messages.getUserNotices().getValue().isEmpty());
        NotificationData like = messages.getUserNotices().getValue().get(0);
        assertEquals(MsgType.Like, like.msgType);
        assertEquals(2, like.count);
        LocalApi.await(() -> Main.store.s.notices.stream().noneMatch(n -> n.kind.equals("user")));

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
        LocalApi.await(() -> Main.store.s.notices.stream().noneMatch(n -> n.kind.equals("system")));
        assertEquals(2, Main.store.s.notices.stream().filter(n -> n.kind.equals("award")).findFirst().get().readStatus);
    }

    /** Tags pass, the library lists them, only the creator edits or deletes a post, and a post shows the posts sharing its tags. */
    @Test
    public void tagsMoreLikeThisAndDelete() throws Exception {
        join("Ann");
        NewPostPresenter tags = presenter();
        kotlin.Triple<? extends NewPostPresenter.RequestCode, ? extends List<String>, ? extends List<String>> added = LocalApi.run((s, c) -> tags.addTag(new ArrayList<>(List.of("cat", "kitten")), c));
        assertEquals(List.of("cat", "kitten"), added.getThird());
        PostBean cat = publish("http://pics/cat.png", "cat", "kitten");
        String bob = join("Bob");
        PostBean other = publish("http://pics/tiger.png", "cat");
        kotlin.Pair<? extends NewPostPresenter.RequestCode, ? extends List<? extends TagBean>> library = LocalApi.run((s, c) -> postModel().getLocalTagLibrary(c));
        assertEquals(List.of("cat", "kitten"), library.getSecond().stream().map(t -> t.tagName).sorted().collect(Collectors.toList()));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityPicDetailActivity.class)
                .putExtra("userId", bob).putExtra("postId", other.postId).putExtra("postUrl", other.postUrl)
                .putStringArrayListExtra("tagName", other.tagName);
        CommunityPicDetailActivity page = Robolectric.buildActivity(CommunityPicDetailActivity.class, open).setup().get();
        CommunityDetailViewModel detail = model(page, CommunityDetailViewModel.class);
        LocalApi.await(() -> !detail.getDisplayPosts().isEmpty());
        assertEquals(cat.postId, detail.getDisplayPosts().get(0).postId);

        assertEquals(NewPostPresenter.PostRequestCode.PostNetworkError, LocalApi.run((s, c) -> presenter().modifyPostTags(Long.parseLong(cat.postId), List.of("dog"), c)));
        detail.setPostBean(cat);
        assertFalse(LocalApi.run((s, c) -> detail.delPost(c)));
        LocalApi.login("ann");
        assertEquals(NewPostPresenter.PostRequestCode.PostSuccess, LocalApi.run((s, c) -> presenter().modifyPostTags(Long.parseLong(cat.postId), List.of("dog"), c)));
        assertEquals(List.of("dog"), Main.store.s.posts.get(Long.parseLong(cat.postId)).tagName);
        CommunityDetailViewModel mine = model(CommunityDetailViewModel.class);
        mine.setPostBean(cat);
        assertTrue(LocalApi.run((s, c) -> mine.delPost(c)));
        assertFalse(Main.store.s.posts.containsKey(Long.parseLong(cat.postId)));
    }
}

package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.melritor.bean.new_post_data.ResponseMsgPublishPostData;
import com.melritor.dao.table.PostBean;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.melritor.ui.compose_dialog.CommonFullDialog;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import apiserver.Main;
import app.data.LocalApi;
import app.model.FollowItem;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobKt;
import lk.CommunitySearchClick;
import lk.StudioItem;
import userinfo.FollowerClickHandler;

/** Community users: search, a profile and its follower list, through the app's screens and view models on the app's client. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class CommunityUsersTest {
    static <T extends ViewModel> T model(Class<T> type) {
        return LocalApi.graph().viewModelFactoryProvider.get().create(type);
    }

    /** The view model a screen holds (the same provider call the screen makes). */
    static <T extends ViewModel> T model(ViewModelStoreOwner screen, Class<T> type) {
        return new ViewModelProvider(screen, LocalApi.graph().viewModelFactoryProvider.get()).get(type);
    }

    /** Opens a screen as its callers do (the start has run, so it does not restart the app), and lets its first frames run. */
    static <A extends android.app.Activity> A open(Class<A> screen, Intent intent) {
        com.melritor.base.GlobalAppLifecycle.APP_STATUS = 1;
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Whether the window shows this text once its next frames have run and it is drawn, as the display does (lazy lists place their items then). */
    static boolean shows(View window, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return ComposeTaps.bounds(window, text) != null;
    }

    /** The bottom sheet (CommonFullDialog) the screen shows over its window, or null. */
    static View sheet(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof CommonFullDialog) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = sheet(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof CommonFullDialog ? view : null;
    }

    /** Signs in and takes a community name, as the Create tab's rename does. */
    static String join(String name) throws Exception {
        String id = LocalApi.login(name.toLowerCase()).getUserId();
        model(CreateViewModel.class).updateUserName(name);
        LocalApi.await(() -> name.equals(Main.store.user(id).nickName));
        return id;
    }

    /** The new-post screen's model, wired as NewPostInjector wires it. */
    static NewPostModel postModel() {
        NewPostModel model = new NewPostModel();
        model.retrofitManager = LocalApi.services();
        return model;
    }

    static NewPostPresenter presenter() {
        return new NewPostPresenter(postModel());
    }

    static PostBean publish(String url, String... tags) throws Exception {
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
        LocalApi.run((s, c) -> detail.getLikeOrUnLike().likePostOrUnlikePost(1, post, post.postUrl, c));

        SearchViewModel search = model(SearchViewModel.class);
        search.submitSearch("CAT");
        LocalApi.run((s, c) -> search.loadSearch(0, c));
        assertEquals(post.postId, search.getCurrentTag().getValue().getPicData().get(0).postId);
        search.submitSearch("an");
        LocalApi.run((s, c) -> search.loadSearch(1, c));
        assertEquals(List.of(ann), search.getCurrentTag().getValue().getUserData().stream().map(u -> u.userId).collect(Collectors.toList()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", ann);
        UserInfoActivity profile = open(UserInfoActivity.class, intent);
        UserInfoViewModel info = model(profile, UserInfoViewModel.class);
        LocalApi.await(() -> info.getPostCount().getIntValue() == 1);
        assertEquals("Ann", info.getUserNickName());
        assertEquals(1, info.getUserInfo().followerCount);
        assertEquals(post.postId, info.getPostList().getItems().get(0).postId);

        new FollowerClickHandler(profile, info).invoke(false);
        UserFollowingActivity followers = open(UserFollowingActivity.class, shadowOf(profile).getNextStartedActivity());
        UserFollowingViewModel list = model(followers, UserFollowingViewModel.class);
        LocalApi.await(() -> !list.getFollowerList().getItems().isEmpty());
        assertEquals(bob, list.getFollowerList().getItems().get(0).userId);

        // Open to their own likes: the liked tab of Bob's profile holds Ann's post.
        UserInfoActivity own = open(UserInfoActivity.class, new Intent(intent).putExtra("userId", bob));
        UserInfoViewModel mine = model(own, UserInfoViewModel.class);
        LocalApi.await(() -> mine.getLikeCount().getIntValue() == 1);
        assertEquals(post.postId, mine.getLikeList().getItems().get(0).postId);
    }

    /** The Studio (Create tab): the creators' badges, the user's own posts until reports take one down, and a follower's following tab. */
    @Test
    public void studioShowsBadgesOwnPostsTakeDownsAndFollowing() throws Exception {
        String ann = join("Ann");
        PostBean post = publish("http://pics/fox.png", "fox");
        synchronized (Main.store) {
            Main.store.user(ann).userType = 1;
        }
        CreateViewModel studio = model(CreateViewModel.class);
        studio.initFromCache();
        LocalApi.run((s, c) -> studio.checkDataLoaded(s, c));
        assertEquals(1, studio.getMUserLuminaryMap().get(ann).userType);
        // A load whose job is cancelled (a refresh cancels the one running) leaves the page to load when it next shows.
        Deferred<Object> cancelled = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            JobKt.cancel(s.getCoroutineContext(), null);
            return studio.loadStudioData(StudioItem.POST.ordinal(), false, false, c);
        });
        LocalApi.await(cancelled::isCompleted);
        studio.loadStudioPage(StudioItem.POST.ordinal(), false);
        LocalApi.await(() -> !studio.getPostList().getData().isEmpty());
        LocalApi.run((s, c) -> studio.loadStudioData(StudioItem.POST.ordinal(), true, true, c));
        assertEquals(post.postId, studio.getPostList().getData().get(0).postId);

        String di = null;
        for (String reporter : new String[] {"Bob", "Cy", "Di"}) {
            di = join(reporter);
            CommunityDetailViewModel detail = model(CommunityDetailViewModel.class);
            detail.setPostBean(post);
            LocalApi.run((s, c) -> detail.reportPost(c));
        }
        CommunityDetailViewModel detail = model(CommunityDetailViewModel.class);
        detail.initFromCache();
        detail.followOrUnfollowUser(1, ann, "post");
        LocalApi.await(() -> detail.getMUserFollowingIdMap().containsKey(ann));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserFollowingActivity.class)
                .putExtra("userId", di).putExtra("followType", FollowItem.Following.ordinal());
        UserFollowingViewModel following = model(open(UserFollowingActivity.class, intent), UserFollowingViewModel.class);
        LocalApi.await(() -> !following.getFollowingList().getItems().isEmpty());
        assertEquals(ann, following.getFollowingList().getItems().get(0).userId);

        LocalApi.login("ann");
        LocalApi.run((s, c) -> studio.violationRefresh(c));
        assertTrue(studio.getCommunityPostIds().containsKey(post.postId));
        assertTrue(studio.getPostList().getData().isEmpty());
    }

    /** Another's profile through its screen: their posts show, the followers count opens the list with the follower, and "more" blocks them on the server. */
    @Test
    @Config(qualifiers = "h900dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileShowsPostsFollowersAndBlocks() throws Exception {
        String ann = join("Ann");
        publish("http://pics/cat.png", "cat");
        join("Bob");
        CommunityDetailViewModel detail = model(CommunityDetailViewModel.class);
        detail.initFromCache();
        detail.followOrUnfollowUser(1, ann, "post");
        LocalApi.await(() -> detail.getMUserFollowingIdMap().containsKey(ann));
        String cy = join("Cy");

        UserInfoActivity profile = open(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", ann));
        View window = profile.getWindow().getDecorView();
        LocalApi.await(() -> shows(window, "# cat"));

        ComposeTaps.tap(window, "Followers ");
        UserFollowingActivity followers = open(UserFollowingActivity.class, shadowOf(profile).getNextStartedActivity());
        LocalApi.await(() -> shows(followers.getWindow().getDecorView(), "Bob"));

        Rect title = ComposeTaps.bounds(window, "Ann");
        ComposeTaps.tap(window, window.getWidth() - 10, (title.getTop() + title.getBottom()) / 2);
        LocalApi.await(() -> sheet(window) != null && shows(sheet(window), "Block"));
        ComposeTaps.tap(sheet(window), "Block");
        LocalApi.await(() -> Main.store.user(cy).blocked.containsKey(ann));
        LocalApi.await(() -> shows(window, "You have blocked this user"));
    }

    /** The Create tab's search bar (CommunitySearchClick) opens the search; a tag typed and searched shows the posts that carry it. */
    @Test
    @Config(qualifiers = "h900dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchBarFindsTaggedPosts() throws Exception {
        join("Ann");
        publish("http://pics/cat.png", "cat");
        publish("http://pics/dog.png", "dog");
        join("Bob");
        CommunitySearchClick.INSTANCE.invoke();
        CommunitySearchActivity search = open(CommunitySearchActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View window = search.getWindow().getDecorView();
        ComposeTaps.type(window, "cat");
        ComposeTaps.imeAction(window);
        LocalApi.await(() -> shows(window, "# cat"));
        assertFalse(shows(window, "# dog"));
    }
}

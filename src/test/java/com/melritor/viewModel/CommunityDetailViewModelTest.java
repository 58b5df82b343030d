package com.melritor.viewModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.melritor.dao.table.PostBean;
import com.melritor.dao.table.TagBean;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import apiserver.Main;
import app.adsmanager.CommonAdUmManager;
import app.data.LocalApi;

/** Post tags, more like this and delete (jobs 36, 37): the new-post presenter and the post detail screen's view model on the app's client. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class CommunityDetailViewModelTest {
    /** Tags pass, the library lists them, only the creator edits or deletes a post, and a post shows the posts sharing its tags. */
    @Test
    public void tagsMoreLikeThisAndDelete() throws Exception {
        CommunityUsersTest.join("Ann");
        NewPostPresenter tags = CommunityUsersTest.presenter();
        kotlin.Triple<? extends NewPostPresenter.RequestCode, ? extends List<String>, ? extends List<String>> added = LocalApi.run((s, c) -> tags.addTag(new ArrayList<>(List.of("cat", "kitten")), c));
        assertEquals(List.of("cat", "kitten"), added.getThird());
        PostBean cat = CommunityUsersTest.publish("http://pics/cat.png", "cat", "kitten");
        String bob = CommunityUsersTest.join("Bob");
        PostBean other = CommunityUsersTest.publish("http://pics/tiger.png", "cat");
        kotlin.Pair<? extends NewPostPresenter.RequestCode, ? extends List<? extends TagBean>> library = LocalApi.run((s, c) -> CommunityUsersTest.postModel().getLocalTagLibrary(c));
        assertEquals(List.of("cat", "kitten"), library.getSecond().stream().map(t -> t.tagName).sorted().collect(Collectors.toList()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityPicDetailActivity.class)
                .putExtra("userId", bob).putExtra("postId", other.postId).putExtra("postUrl", other.postUrl)
                .putStringArrayListExtra("tagName", other.tagName);
        CommunityPicDetailActivity page = CommunityUsersTest.open(CommunityPicDetailActivity.class, intent);
        CommunityDetailViewModel detail = CommunityUsersTest.model(page, CommunityDetailViewModel.class);
        LocalApi.await(() -> !detail.getDisplayPosts().isEmpty());
        assertEquals(cat.postId, detail.getDisplayPosts().get(0).postId);

        assertEquals(NewPostPresenter.PostRequestCode.PostNetworkError, LocalApi.run((s, c) -> CommunityUsersTest.presenter().modifyPostTags(Long.parseLong(cat.postId), List.of("dog"), c)));
        detail.setPostBean(cat);
        assertFalse(LocalApi.run((s, c) -> detail.delPost(c)));
        LocalApi.login("ann");
        assertEquals(NewPostPresenter.PostRequestCode.PostSuccess, LocalApi.run((s, c) -> CommunityUsersTest.presenter().modifyPostTags(Long.parseLong(cat.postId), List.of("dog"), c)));
        assertEquals(List.of("dog"), Main.store.s.posts.get(Long.parseLong(cat.postId)).tagName);
        CommunityDetailViewModel mine = CommunityUsersTest.model(CommunityDetailViewModel.class);
        mine.setPostBean(cat);
        assertTrue(LocalApi.run((s, c) -> mine.delPost(c)));
        assertFalse(Main.store.s.posts.containsKey(Long.parseLong(cat.postId)));
    }

    /** On another's post, "Color It" opens the post's own picture for colouring, and a tag chip searches the posts with that tag. */
    @Test
    @Config(qualifiers = "h900dp")
    public void colourItOpensThePictureAndATagShowsMoreLikeIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String ann = CommunityUsersTest.join("Ann");
        Path served = LocalApi.dataDir.resolve("files/ann_cat.png");
        Files.copy(app.getAssets().open("pic/cute/02.png"), served);
        PostBean cat = CommunityUsersTest.publish(CommonAdUmManager.apiBaseUrl(app) + "files/ann_cat.png", "cat");
        CommunityUsersTest.join("Bob");
        PostBean tiger = CommunityUsersTest.publish("http://pics/tiger.png", "cat");

        Intent intent = new Intent(app, CommunityPicDetailActivity.class)
                .putExtra("userId", ann).putExtra("postId", cat.postId).putExtra("postUrl", cat.postUrl)
                .putStringArrayListExtra("tagName", cat.tagName);
        CommunityPicDetailActivity page = CommunityUsersTest.open(CommunityPicDetailActivity.class, intent);
        CommunityDetailViewModel detail = CommunityUsersTest.model(page, CommunityDetailViewModel.class);
        LocalApi.await(() -> !detail.getDisplayPosts().isEmpty());
        View window = page.getWindow().getDecorView();
        assertEquals(tiger.postId, detail.getDisplayPosts().get(0).postId);

        ComposeTaps.tap(window, "Color It");
        LocalApi.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent colour = shadowOf(page).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), colour.getComponent().getClassName());
        assertArrayEquals(Files.readAllBytes(served), Files.readAllBytes(Path.of(colour.getStringExtra("mOriginalPath"))));

        ComposeTaps.tap(window, "cat");
        CommunitySearchActivity search = CommunityUsersTest.open(CommunitySearchActivity.class, shadowOf(page).getNextStartedActivity());
        SearchViewModel results = CommunityUsersTest.model(search, SearchViewModel.class);
        LocalApi.await(() -> results.getCurrentTag().getValue().getPicData().size() == 2);
        assertEquals("cat", results.getCurrentTag().getValue().getSearchTag());
    }
}

package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melritor.dao.table.PostBean;
import com.melritor.dao.table.TagBean;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import apiserver.Main;
import app.data.LocalApi;

/** Post tags, more like this and delete: the new-post presenter and the post detail screen's view model on the app's client. */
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
        assertEquals(List.of("dog"), Main.store.state.posts.get(Long.parseLong(cat.postId)).tagName);
        CommunityDetailViewModel mine = CommunityUsersTest.model(CommunityDetailViewModel.class);
        mine.setPostBean(cat);
        assertTrue(LocalApi.run((s, c) -> mine.delPost(c)));
        assertFalse(Main.store.state.posts.containsKey(Long.parseLong(cat.postId)));
    }
}

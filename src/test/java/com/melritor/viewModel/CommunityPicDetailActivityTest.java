package com.melritor.viewModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.melritor.dao.table.PostBean;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.no.color.AppRunner;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;

import app.adsmanager.CommonAdUmManager;
import app.data.LocalApi;

/** The post detail screen (issue 21): "Color It", the posts like it and the tag chips, through its buttons. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class CommunityPicDetailActivityTest {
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
        // A finger's tap puts the screen in touch mode, where clearing focus gives it to no other view.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        CommunitySearchActivity search = CommunityUsersTest.open(CommunitySearchActivity.class, shadowOf(page).getNextStartedActivity());
        SearchViewModel results = CommunityUsersTest.model(search, SearchViewModel.class);
        LocalApi.await(() -> CommunityUsersTest.shows(search.getWindow().getDecorView(), "# cat"));
        assertEquals(2, results.getCurrentTag().getValue().getPicData().size());
        assertEquals("cat", results.getCurrentTag().getValue().getSearchTag());
    }
}

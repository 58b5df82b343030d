package com.melritor.viewModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melritor.dao.table.PostBean;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.ui.activity.MainActivity;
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
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Path;

import app.adsmanager.CommonAdUmManager;
import app.data.LocalApi;

/** The post detail screen: "Color It", the posts like it and the tag chips, through its buttons. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class CommunityPicDetailActivityTest {
    /**
     * From the start, another's post opens from its card on the Create tab; there "Color It" opens the post's own
     * picture for colouring, and a tag chip searches the posts with that tag.
     */
    @Test
    @Config(qualifiers = "h900dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourItOpensThePictureAndATagShowsMoreLikeIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommunityUsersTest.join("Ann");
        Path served = LocalApi.dataDir.resolve("files/ann_cat.png");
        Files.copy(app.getAssets().open("pic/cute/02.png"), served);
        PostBean cat = CommunityUsersTest.publish(CommonAdUmManager.apiBaseUrl(app) + "files/ann_cat.png", "cat");
        CommunityUsersTest.join("Bob");
        PostBean tiger = CommunityUsersTest.publish("http://pics/tiger.png", "cat");

        MainActivity main = (MainActivity) AppRunner.runFromLauncher();
        ((ActivityMainNewBinding) main.binding).viewPager.setCurrentItem(3);
        View feed = main.getWindow().getDecorView();
        LocalApi.await(() -> CommunityUsersTest.shows(feed, "Ann"));
        // The card's picture stands above its tag and its creator's name.
        Rect name = ComposeTaps.bounds(feed, "Ann");
        ComposeTaps.tap(feed, name.getLeft(), name.getTop() - 80);
        CommunityPicDetailActivity page = CommunityUsersTest.open(CommunityPicDetailActivity.class, shadowOf(main).getNextStartedActivity());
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

package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melritor.dao.table.PostBean;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import apiserver.Main;
import app.data.LocalApi;

/** The Create tab's community feed (issue 37): a card's heart likes the post and shows the count, and a second tap takes the like back. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class, qualifiers = "h900dp")
public class CommunityFeedTest {
    /** Lets the clock run (the heart's animation ends before the like is sent) until the condition holds. */
    private static void settle(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertEquals(true, done.getAsBoolean());
    }

    @Test
    public void heartLikesAndUnlikesWithTheCountShown() throws Exception {
        CommunityUsersTest.join("Ann");
        PostBean cat = CommunityUsersTest.publish("http://pics/cat.png", "cat");
        CommunityUsersTest.join("Bob");
        View window = NewTownFragmentTest.openTab(3).getWindow().getDecorView();
        LocalApi.await(() -> CommunityUsersTest.shows(window, "# cat"));
        // The feed settles (its head's offset) before a finger reaches the card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CommunityUsersTest.shows(window, "0");
        Rect count = ComposeTaps.bounds(window, "0");
        // The heart (28 dp) stands left of its count.
        float x = count.getLeft() - 14, y = (count.getTop() + count.getBottom()) / 2;
        Set<String> likers = Main.store.s.posts.get(Long.parseLong(cat.postId)).likers;

        ComposeTaps.tap(window, x, y);
        settle(() -> !likers.isEmpty() && CommunityUsersTest.shows(window, "1"));
        ComposeTaps.tap(window, x, y);
        settle(() -> likers.isEmpty() && CommunityUsersTest.shows(window, "0"));
    }
}

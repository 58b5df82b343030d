package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.table.PostBean;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import apiserver.Main;
import app.data.LocalApi;

/** The Create tab's community feed: a card's heart likes the post and shows the count, and a second tap takes the like back. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class, qualifiers = "h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityFeedTest {
    /** Lets the clock run (the heart's animation ends before the like is sent) until the condition holds. */
    private static void settle(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertEquals(true, done.getAsBoolean());
    }

    /** The bounds of the text shown on the card's bottom row, below the card's tag (the like count), once the window is drawn; or null. */
    private static Rect inCard(View window, String tag, String text) {
        CommunityUsersTest.shows(window, text);
        View feed = feed(window, tag);
        Rect tagBounds = feed == null ? null : ComposeTaps.bounds(feed, tag);
        return tagBounds == null ? null : below(((ViewRootForTest) feed).getSemanticsOwner().getUnmergedRootSemanticsNode(), tagBounds, text);
    }

    /** The shown Compose view that holds the tag (the Create tab's feed). */
    private static View feed(View view, String tag) {
        if (view instanceof ViewRootForTest) {
            return view.isShown() && ComposeTaps.bounds(view, tag) != null ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = feed(((ViewGroup) view).getChildAt(i), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node under node showing text, right of the tag and at most three tag heights below it. */
    private static Rect below(SemanticsNode node, Rect tag, String text) {
        Rect bounds = node.getBoundsInWindow();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && bounds.getLeft() > tag.getLeft()
                && bounds.getTop() >= tag.getBottom() && bounds.getTop() < tag.getBottom() + 3 * tag.getHeight()) {
            for (AnnotatedString shown : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return bounds;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            Rect found = below(child, tag, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the heart (28 dp), which stands left of the count the card shows now, after a moment's look, as a user does: the
     * heart's animation for the new state loads off the main thread, and a press whose node its arrival replaces is lost.
     */
    private static Rect tapHeart(View window, String count) throws Exception {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        Rect shown = inCard(window, "# cat", count);
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        ComposeTaps.tap(window, shown.getLeft() - 14 * density, (shown.getTop() + shown.getBottom()) / 2);
        return shown;
    }

    /** Lets the clock run until the server's likers and the card's count agree with the tap, or writes the screen and what it shows. */
    private static void settleOrShow(View window, Rect tapped, BooleanSupplier server, String count, Set<String> likers) throws Exception {
        try {
            settle(() -> server.getAsBoolean() && inCard(window, "# cat", count) != null);
        } catch (AssertionError e) {
            // What the screen shows when the tap took no effect (seen only under the whole suite's load).
            AppRunner.write(window, "CommunityFeedTest");
            throw new AssertionError("heart tapped beside the count at " + tapped + "; now the count 0 is at " + inCard(window, "# cat", "0") + ", 1 at " + inCard(window, "# cat", "1")
                    + ", likers " + likers + ", signed in " + (BaseLoginPresenter.loadCachedProfile() != null) + ", started "
                    + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() + ", clickables "
                    + (feed(window, "# cat") == null ? null : ComposeTaps.clickables(feed(window, "# cat"))), e);
        }
    }

    @Test
    public void heartLikesAndUnlikesWithTheCountShown() throws Exception {
        CommunityUsersTest.join("Ann");
        PostBean cat = CommunityUsersTest.publish("http://pics/cat.png", "cat");
        CommunityUsersTest.join("Bob");
        // Held before the start, which starts a second API replacement for the host (AppRunner) when none listens on its port.
        Set<String> likers = Main.store.state.posts.get(Long.parseLong(cat.postId)).likers;
        // From the launcher to the main screen, then the Create tab's button, as the user goes.
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) AppRunner.runFromLauncher();
        NewTownFragmentTest.acceptPolicy();
        ((ActivityMainNewBinding) main.binding).navigationBar.getChildAt(3).performClick();
        View window = main.getWindow().getDecorView();
        LocalApi.await(() -> inCard(window, "# cat", "0") != null);
        // The feed settles (its head's offset) before a finger reaches the card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The first visit asks to agree to the community's rules; the user agrees.
        String agree = app.getString(R.string.Agree);
        MaterialDialog agreement = (MaterialDialog) ShadowDialog.getShownDialogs().stream().filter(shown -> shown.isShowing()
                && shown instanceof MaterialDialog && ((MaterialDialog) shown).getCustomView() instanceof ComposeView
                && ComposeTaps.bounds(((MaterialDialog) shown).getCustomView(), agree) != null).findFirst().get();
        ComposeTaps.tap(agreement.getCustomView(), agree);
        assertFalse(agreement.isShowing());
        settleOrShow(window, tapHeart(window, "0"), () -> !likers.isEmpty(), "1", likers);
        settleOrShow(window, tapHeart(window, "1"), likers::isEmpty, "0", likers);
    }
}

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
        Rect count = inCard(window, "# cat", "0");
        // The heart (28 dp) stands left of its count.
        float density = app.getResources().getDisplayMetrics().density;
        float x = count.getLeft() - 14 * density, y = (count.getTop() + count.getBottom()) / 2;

        ComposeTaps.tap(window, x, y);
        try {
            settle(() -> !likers.isEmpty() && inCard(window, "# cat", "1") != null);
        } catch (AssertionError e) {
            // What the screen shows when the first tap took no effect (seen only under the whole suite's load).
            AppRunner.write(window, "CommunityFeedTest");
            throw new AssertionError("heart tapped at " + x + "," + y + " beside the count at " + count + "; now the count 0 is at "
                    + inCard(window, "# cat", "0") + ", likers " + likers + ", signed in " + (BaseLoginPresenter.loadCachedProfile() != null)
                    + ", started " + shadowOf(app).getNextStartedActivity() + ", clickables " + (feed(window, "# cat") == null ? null : ComposeTaps.clickables(feed(window, "# cat"))), e);
        }
        ComposeTaps.tap(window, x, y);
        settle(() -> likers.isEmpty() && inCard(window, "# cat", "0") != null);
    }
}

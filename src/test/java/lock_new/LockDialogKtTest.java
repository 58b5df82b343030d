package lock_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.PathManager;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.colorcluster.KeyValueHolder;
import app.common.PreferenceHelpersKt;

/** Rewarded-ad unlocks: the "+30 coins" offer (Mine store, town, jigsaw) shows an ad on watch and pays 30 coins. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class LockDialogKtTest {
    private final List<String> events = new ArrayList<>();

    /** The main screen, after the first start's policy is accepted. */
    private static MainActivity openMain() throws Exception {
        return NewTownFragmentTest.openTab(0);
    }

    /** Opens the offer over the main screen as its callers do, presses a view of it, and gives the coins after. */
    private int offerThirtyCoinsThenPress(MainActivity main, int viewId) throws Exception {
        int coins = DataBaseManager.getInstance().getCoinTotal();
        LockDialogKt.showWatchAdLock(main.lockFunctionManager, main, new NoOpAdListener() {
            @Override
            public void onAdFinishWatched() {
                events.add("watched");
            }
        });
        idle();
        ShadowDialog.getLatestDialog().findViewById(viewId).performClick();
        idle();
        return DataBaseManager.getInstance().getCoinTotal() - coins;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void watchingTheAdPaysThirtyCoins() throws Exception {
        assertEquals(30, offerThirtyCoinsThenPress(openMain(), R.id.watchContainer));
        assertEquals(List.of("watched"), events);
        FreshApp.awaitSettings();
        assertEquals(2, PreferenceHelpersKt.getInt(RuntimeEnvironment.getApplication(), 3, "WATCH_AD_COUNT"));
    }

    /** Rules: closing the offer shows no ad and pays nothing; with no watch left today a tap only shows the tip. */
    @Test
    public void closingOrNoWatchLeftPaysNothing() throws Exception {
        MainActivity main = openMain();
        assertEquals(0, offerThirtyCoinsThenPress(main, R.id.close));
        assertEquals(List.of(), events);

        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelpersKt.putLong(app, "LAST_WATCH_TIME", System.currentTimeMillis());
        PreferenceHelpersKt.putInt(app, 0, "WATCH_AD_COUNT");
        FreshApp.awaitSettings();
        assertEquals(0, offerThirtyCoinsThenPress(main, R.id.watchContainer));
        assertEquals(List.of(), events);
        assertEquals(app.getString(R.string.watch_ad_full_tip), ShadowToast.getTextOfLatestToast());
    }

    /** A locked jigsaw picture of My artworks, its ad watched in the lock dialog, opens for colouring. */
    @Test
    public void watchedAdUnlocksALockedPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        openMain();
        String path = PathManager.rootPath + "jigsaw/01.png";
        EventBusManager.Companion.getInstance().post(new KeyValueHolder("jigsaw_ad_unlock", path));
        idle();
        ViewRootForTest root = composeRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Rect watch = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), app.getString(R.string.jigsaw_watch));
        float x = (watch.getLeft() + watch.getRight()) / 2, y = (watch.getTop() + watch.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        root.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With no bombs, the bomb opens the tool offer: its close shows no ad; its watch ad gives three bombs, shown on the bar. */
    @Test
    public void toolOfferClosesOrWatchesAndTheWatchedAdGivesBombs() throws Exception {
        openMain();
        ShadowChoreographer.setPaused(true);
        NewColorActivity activity = NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png"));
        DataBaseManager db = DataBaseManager.getInstance();
        db.bombPlus(-db.getTools().getBomb());
        activity.updateToolCountText();

        activity.mBinding.colorBottom.bomb.performClick();
        idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.close).performClick();
        idle();
        assertFalse(offer.isShowing());
        assertEquals(0, db.getTools().getBomb());

        // The offer shows to a user only once (later taps play the ad at once): a user who has not seen it yet.
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "NEVER_SHOW_EDIT_TOOL_AD_DIALOG", false);
        FreshApp.awaitSettings();
        activity.mBinding.colorBottom.bomb.performClick();
        idle();
        offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.watch_ad_button).performClick();
        idle();
        assertFalse(offer.isShowing());
        assertEquals(3, db.getTools().getBomb());
        assertEquals("3", activity.mBinding.colorBottom.bombCount.getText().toString());
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Bounds of the node whose text is the given one. */
    private static Rect find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
            return node.getBoundsInRoot();
        }
        for (SemanticsNode child : node.getChildren()) {
            Rect found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

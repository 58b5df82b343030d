package lock_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.PreferenceHelpersKt;

/** Job 25, rewarded-ad unlocks: the "+30 coins" offer (Mine store, town, jigsaw) shows an ad on watch and pays 30 coins. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class LockDialogKtTest {
    private final List<String> events = new ArrayList<>();

    /** Opens the offer over the main screen as its callers do, presses a view of it, and gives the coins after. */
    private int offerThirtyCoinsThenPress(int viewId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // A returning user: the first start's policy dialog and the create guide are behind them.
        PreferenceHelpersKt.putBoolean(app, "first_open_app", false);
        PreferenceHelpersKt.putBoolean(app, "create_navigation", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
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
        assertEquals(30, offerThirtyCoinsThenPress(R.id.watchContainer));
        assertEquals(List.of("watched"), events);
        FreshApp.awaitSettings();
        assertEquals(2, PreferenceHelpersKt.getInt(RuntimeEnvironment.getApplication(), 3, "WATCH_AD_COUNT"));
    }

    /** Rules: closing the offer shows no ad and pays nothing; with no watch left today a tap only shows the tip. */
    @Test
    public void closingOrNoWatchLeftPaysNothing() throws Exception {
        assertEquals(0, offerThirtyCoinsThenPress(R.id.close));
        assertEquals(List.of(), events);

        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelpersKt.putLong(app, "LAST_WATCH_TIME", System.currentTimeMillis());
        PreferenceHelpersKt.putInt(app, 0, "WATCH_AD_COUNT");
        FreshApp.awaitSettings();
        assertEquals(0, offerThirtyCoinsThenPress(R.id.watchContainer));
        assertEquals(List.of(), events);
        assertEquals(app.getString(R.string.watch_ad_full_tip), ShadowToast.getTextOfLatestToast());
    }
}

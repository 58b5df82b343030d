package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.base.BaseApplication;

import org.greenrobot.greendao.Property;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callbacks2.FileCopyTask;
import app.common.PreferenceHelpersKt;
import app.rx.TownItemInserter;
import app.town.TownCountdownView;
import app.town.TownProgressView;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import kk.CommunityAgreementState;

/** The town tab: a locked town is unlocked with coins from its lock's dialog, shows its scene row, and stays unlocked. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class NewTownFragmentTest {
    private final DataBaseManager db = DataBaseManager.getInstance();

    /** The start copies the catalogue and stores the towns' rows; on the start after the policy's, MainActivity shows the given tab. */
    public static MainActivity openTab(int tab) throws Exception {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        new TownItemInserter().accept(10000);
        // The tests of a class share the store: the second town is locked again, as on a first start.
        DataBaseManager db = DataBaseManager.getInstance();
        db.getExecutors().submit(() -> db.updateTownItemsByUUid("town02", new Object[]{false, 0L},
                new Property[]{TownItemDao.Properties.Lock, TownItemDao.Properties.StartDownLockTime})).get();
        BaseApplication.getAppComponent().provideGlobalCache().put("data_bean", DataBean.loadData());
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "create_navigation", false);
        // No community agreement shows or was agreed to yet: the state reads the stored answer once a process.
        CommunityAgreementState.dialogVisible.setValue(false);
        CommunityAgreementState.Companion.getNeedShowAgreement().setValue(true);
        // The first start, from the launcher through the splash, asks for the policy; the user accepts it and comes back.
        Activity first = AppRunner.runFromLauncher();
        // Frames run at once again, as without the runner.
        ShadowChoreographer.setPaused(false);
        acceptPolicy();
        AppRunner.close(first);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainNewBinding) main.binding).viewPager.setCurrentItem(tab);
        DragJigsawActivityTest.settle(() -> false);
        return main;
    }

    /** A new user's first start: the privacy policy's dialog shows (among any others), its Accept is tapped as a finger does, and it closes. */
    public static void acceptPolicy() {
        Dialog policy = policyDialog();
        ComposeTaps.tap(policy.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.accept));
        assertFalse(policy.isShowing());
        ShadowDialog.reset();
    }

    /** The privacy policy's dialog, if one shows (a dialog whose content offers Accept). */
    public static Dialog policyDialog() {
        String accept = RuntimeEnvironment.getApplication().getString(R.string.accept);
        Dialog policy = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            View content = shown instanceof MaterialDialog ? ((MaterialDialog) shown).getCustomView() : null;
            if (shown.isShowing() && content instanceof ComposeView && ComposeTaps.bounds(content, accept) != null) {
                policy = shown;
            }
        }
        return policy;
    }

    /** Taps the lock of the given town, as the user does, and returns its unlock dialog. */
    static DialogTownBuyNewLayoutBinding tapLock(NewTownFragment town, TownDataBean.TownItemData item) {
        for (int i = 0; i < town.viewBinding.townLockContainer.getChildCount(); i++) {
            View lock = town.viewBinding.townLockContainer.getChildAt(i);
            if (lock.getTag(R.id.town_lock_lottie_or_time_data) == item) {
                lock.performClick();
            }
        }
        return DialogTownBuyNewLayoutBinding.bind(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView());
    }

    @Test
    public void coinUnlockOpensTheLockedTown() throws Exception {
        NewTownFragment town = (NewTownFragment) openTab(2).fragments.get(2);
        TownDataBean.TownItemData second = ((List<TownDataBean.TownItemData>) town.townListProvider.get()).get(1);
        assertFalse(second.isUnLock);
        db.buyPackageImg(2000 - db.getCoinTotal());

        DialogTownBuyNewLayoutBinding dialog = tapLock(town, second);
        // Once the billing answer is in, the coin bar still shows the coin price and Buy now the money price.
        DragJigsawActivityTest.settle(() -> dialog.buyButton.hasOnClickListeners());
        assertEquals("1800 $4.99", dialog.priceText.getText() + " " + dialog.buyPriceText.getText());
        dialog.priceButton.performClick();
        assertEquals(200, db.getCoinTotal());
        assertTrue(second.isUnLock);
        // The town's progress view gives way to its scene row, without the list being rebuilt.
        DragJigsawActivityTest.settle(() -> town.viewBinding.townUnlockContainer.loadedViews.containsKey("town02"));
        assertTrue(town.viewBinding.townUnlockContainer.loadedViews.containsKey("town02"));
        for (int i = 0; i < town.viewBinding.townLockContainer.getChildCount(); i++) {
            assertFalse(town.viewBinding.townLockContainer.getChildAt(i) instanceof TownProgressView);
        }
        assertTrue(DataBean.loadData().mTownData.list.get(1).isUnLock);
    }

    /** Too few coins leave the town locked and unpaid. */
    @Test
    public void lockedTownNeedsCoins() throws Exception {
        NewTownFragment town = (NewTownFragment) openTab(2).fragments.get(2);
        TownDataBean.TownItemData second = ((List<TownDataBean.TownItemData>) town.townListProvider.get()).get(1);
        db.buyPackageImg(100 - db.getCoinTotal());
        tapLock(town, second).priceButton.performClick();
        assertFalse(second.isUnLock);
        assertTrue(db.getCoinTotal() >= 100);
    }

    /** With no coins the price button plays the rewarded ad instead, whose watched end pays 30 coins, once, and opens nothing. */
    @Test
    public void noCoinsPlaysTheRewardedAdThatPaysThirtyCoinsOnce() throws Exception {
        NewTownFragment town = (NewTownFragment) openTab(2).fragments.get(2);
        TownDataBean.TownItemData second = ((List<TownDataBean.TownItemData>) town.townListProvider.get()).get(1);
        db.buyPackageImg(-db.getCoinTotal());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapLock(town, second).priceButton.performClick();
        DragJigsawActivityTest.settle(() -> false);
        assertEquals(30, db.getCoinTotal());
        assertFalse(second.isUnLock);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The open town shows its scene from the data the app ships; a tap on it opens the town's screen. */
    @Test
    public void openTownShowsItsSceneWhichOpensTheTown() throws Exception {
        NewTownFragment town = (NewTownFragment) openTab(2).fragments.get(2);
        DragJigsawActivityTest.settle(() -> town.viewBinding.townUnlockContainer.loadedViews.containsKey("town01"));
        town.viewBinding.townUnlockContainer.loadedViews.get("town01").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TownActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("town01/town.json", started.getStringExtra("mJsonResPath"));
    }

    /** A lock's countdown that leaves the window and comes back ticks on: five seconds later it shows five less. */
    @Test
    public void countdownTicksAgainAfterItIsAttachedAgain() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout root = activity.findViewById(android.R.id.content);
            TownCountdownView countdown = new TownCountdownView(activity, System.currentTimeMillis(), true);
            root.addView(countdown);
            root.removeView(countdown);
            root.addView(countdown);
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(countdown.leftTime - 5, countdown.getTime());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}

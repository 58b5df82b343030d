package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.databinding.DialogGashaponLayoutBinding;
import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.task.subtask.NewDaySubTask1;
import com.melritor.task.subtask.NewDaySubTask2;
import com.melritor.task.subtask.NewDaySubTask21;
import com.melritor.task.subtask.NewDaySubTask4;
import com.melritor.task.subtask.NewDaySubTask5;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.integration.EventBusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.callbacks2.TaskInitCallable;
import app.common.PreferenceHelpersKt;
import app.common.RandomRewardUtils;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;

/** Daily bonus games and quests, as the daily bonus screen wires them. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class DailyBonusActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DataBaseManager db = DataBaseManager.getInstance();

    /** The wheel: each of the day's five coin spins costs 10 coins and pays its sector's coins; the sixth is refused. */
    @Test
    public void wheelCoinSpinsPayTheirSectorAndStopAfterFive() {
        db.buyPackageImg(100);
        HomeWheelLuckyLayoutBinding wheel = openWheel();
        for (int left = 4; left >= 0; left--) {
            int before = db.getCoinTotal();
            wheel.wheelCoin.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            int won = db.getCoinTotal() - before + 10;
            assertTrue("won " + won, Arrays.stream(RandomRewardUtils.SECTOR_COINS).anyMatch(c -> c == won));
            assertEquals("(" + left + "/5)", wheel.wheelCoinCount.getText().toString());
            assertTrue(wheel.wheelCoin.isEnabled());
        }
        int before = db.getCoinTotal();
        wheel.wheelCoin.performClick();
        assertEquals(before, db.getCoinTotal());
        assertEquals(app.getString(R.string.tiger_used_up), ShadowToast.getTextOfLatestToast());
    }

    /** The wheel's rules: without 10 coins a coin spin is refused and not counted; a new day gives five again. */
    @Test
    public void wheelCoinSpinNeedsCoinsAndResetsNextDay() throws InterruptedException {
        db.buyPackageImg(5 - db.getCoinTotal());
        HomeWheelLuckyLayoutBinding wheel = openWheel();
        wheel.wheelCoin.performClick();
        assertEquals(5, db.getCoinTotal());
        assertEquals(app.getString(R.string.gold_insufficient_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(5, DailyBonusActivity.getWheelCoinCount());

        db.buyPackageImg(5);
        wheel.wheelCoin.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("(4/5)", wheel.wheelCoinCount.getText().toString());
        // The spin was yesterday's: the wheel opened today offers five again.
        PreferenceHelpersKt.putString(PremiumUtils.application, "wheel_coin_date", "2000_01_01");
        FreshApp.awaitSettings();
        assertEquals("(5/5)", openWheel().wheelCoinCount.getText().toString());
    }

    /** Daily quests: sharing finishes the share quest, whose gift on the bonus screen pays its buckets once. */
    @Test
    public void sharedQuestIsClaimedOnce() {
        DailyBonusActivity activity = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        UserTask day = new UserTask();
        day.isNewUser = UserTask.NEW_USER;
        day.mDayTasks = new ArrayList<>(List.of(task(new NewDaySubTask21(), 2), task(new NewDaySubTask1(), 1),
                task(new NewDaySubTask2(), 1)));
        activity.userTask.userTask = day;

        activity.userTask.notifyShare();
        assertTrue(day.mDayTasks.get(0).isFinish);
        assertFalse(day.mDayTasks.get(1).isFinish);

        activity.binding.taskContainer.removeAllViews();
        EventBusManager.Companion.getInstance().post("daily_task_load");
        shadowOf(Looper.getMainLooper()).idle();
        View gift = activity.binding.taskContainer.findViewById(R.id.lottie_finish_1);
        assertEquals(View.VISIBLE, gift.getVisibility());
        int buckets = db.getTools().getBucket();
        gift.performClick();
        gift.performClick();
        assertEquals(buckets + 2, db.getTools().getBucket());
        assertTrue(day.mDayTasks.get(0).isClaim);
    }

    /** Daily quests come from the shipped lists: the start copies them out and gives a new user day one's three. */
    @Test
    public void startLoadsTheShippedQuests() {
        DailyBonusActivity activity = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        SplashPresenter splash = new SplashPresenter(new SplashModel(null), activity.userTask.cache);
        splash.adLoader = activity.userTask;
        new TaskInitCallable(splash, true, 0).call();

        List<ITask> quests = activity.userTask.userTask.mDayTasks;
        assertEquals(List.of(NewDaySubTask4.class, NewDaySubTask1.class, NewDaySubTask5.class),
                quests.stream().map(Object::getClass).collect(Collectors.toList()));
        assertEquals("Finish a picture", quests.get(0).title);
        assertEquals(1, quests.get(2).bucket);
    }

    /** The gashapon: the day's free play pays the reward its dialog shows; the next play waits for an ad. */
    @Test
    public void gashaponFreePlayPaysWhatItShows() throws Exception {
        DailyBonusActivity activity = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.btnGashapon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog game = ShadowDialog.getLatestDialog();
        DialogGashaponLayoutBinding gashapon = DialogGashaponLayoutBinding.bind(((MaterialDialog) game).getCustomView());
        int before = db.getCoinTotal() + db.getTools().getBomb() + db.getTools().getBucket() + db.getTools().getWand();
        gashapon.gashaponPlay.performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == game; i++) {
            Thread.sleep(10);
            // Robolectric's dialog window never reports visible: the Lottie drawables are shown by hand.
            for (LottieAnimationView view : new LottieAnimationView[]{gashapon.gashaponMachine, gashapon.gashaponResult}) {
                if (view.getDrawable() != null) {
                    view.getDrawable().setVisible(true, false);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Dialog reward = ShadowDialog.getLatestDialog();
        int shown = 0;
        for (int id : new int[]{R.id.task_tool_count_one, R.id.task_tool_count_two, R.id.task_tool_count_three}) {
            TextView count = reward.findViewById(id);
            shown += count == null ? 0 : Integer.parseInt(count.getText().toString());
        }
        reward.findViewById(R.id.reward_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int after = db.getCoinTotal() + db.getTools().getBomb() + db.getTools().getBucket() + db.getTools().getWand();
        assertTrue("shown " + shown, shown > 0);
        assertEquals(shown, after - before);
        assertEquals("(4/5)", gashapon.gashaponCount.getText().toString());

        gashapon.gashaponPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, gashapon.gashaponMachine.getTag());
        assertEquals(after, db.getCoinTotal() + db.getTools().getBomb() + db.getTools().getBucket() + db.getTools().getWand());
    }

    private static ITask task(ITask task, int bucket) {
        task.count = 1;
        task.bucket = bucket;
        task.title = task.getClass().getSimpleName();
        return task;
    }

    /** Opens the bonus screen and its wheel as the wheel button does. */
    private static HomeWheelLuckyLayoutBinding openWheel() {
        DailyBonusActivity activity = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.btnWheel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return HomeWheelLuckyLayoutBinding.bind(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView());
    }
}

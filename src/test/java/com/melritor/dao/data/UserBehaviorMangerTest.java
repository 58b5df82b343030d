package com.melritor.dao.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.melritor.bean.PicRateBean;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.http.LiveDataApi;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.MainActivity;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bus.LiveDataBus;
import app.common.PreferenceHelpersKt;
import app.data.LocalApi;
import app.listeners.LoginHelper;

/** Reports: a signed-in user's colouring counts reach the server at the next start; the main screen reads the launches back and sends a picture's rating. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class UserBehaviorMangerTest {
    private static boolean stored(String kind, int count) {
        try {
            return LocalApi.reports(kind).size() >= count;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void colouringCountsLaunchesAndRatingAreReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalLoginActivity login = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
        new LoginHelper(login).login(1, 0, "Ann", "google-ann", "");
        DataBaseManager db = DataBaseManager.getInstance();
        UserBehaviorManger behavior = db.getUserBehaviorManger();
        // The sign-in moves the day's behaviour row to the account's table (LoginResultFunction).
        LocalApi.await(() -> db.getUserTableName().startsWith("USER_") && db.getUserTableName().equals(behavior.getEmptyUserBehavior().getDataBaseName()));
        synchronized (behavior) {
            // updateOrInsertData has finished.
        }
        String kind = "behavior:" + BaseLoginPresenter.loadCachedProfile().getUserServerId();
        // Today so far: 19 launches and a picture finished on the colouring screen.
        for (int i = 0; i < 19; i++) {
            behavior.plusLaunchCount();
        }
        db.insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", "love/01.png", 10, 10, "{}", "{}", 0, 0, "", 0));
        behavior.plusArtWorkCount();
        behavior.updateUserBehavior();
        db.getExecutors().submit(() -> { }).get();

        // The next start sends the day's rows as they stood at its opening.
        AppRunner.runFromLauncher();
        LocalApi.await(() -> stored(kind, 1));
        JsonObject day = LocalApi.reports(kind).get(0).getAsJsonObject();
        assertEquals(19, day.get("launchCn").getAsInt());
        assertEquals(1, day.get("artworkCn").getAsInt());

        // From 19 launches on, the main screen stops asking the server for them.
        Robolectric.buildActivity(MainActivity.class).setup();
        LocalApi.await(() -> PreferenceHelpersKt.getInt(app, -1, "banner_question_count") == 2);

        // A picture rated on the long-press score dialog (PicRateCallback) is sent by the main screen.
        ((LiveDataApi) LiveDataBus.INSTANCE.createProxy(LiveDataApi.class)).onPicRateUpload().setValue(new PicRateBean("cute/02.png", 4));
        LocalApi.await(() -> stored("uploadPicRate", 1));
        assertEquals(4, LocalApi.reports("uploadPicRate").get(0).getAsJsonObject().get("rate").getAsInt());
    }
}

package com.melritor.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.dao.table.PinTuDb;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.no.color.R;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import org.robolectric.shadows.ShadowActivity;

import app.api.UploadProgressBody;
import app.bus.LiveDataBus;
import app.listeners.LoginHelper;
import app.data.DataFiles;
import app.data.LocalApi;

/** Cloud backup: the backup screen uploads the progress, and after it is wiped restores it from the server. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class LoginTransferActivityTest {
    /** Presses the button and waits until the transfer ends; its end state (1 is success). */
    private static int transfer(LoginTransferActivity activity, boolean upload) throws InterruptedException {
        LiveDataApi bus = (LiveDataApi) LiveDataBus.INSTANCE.createProxy(LiveDataApi.class);
        MutableLiveData<ProgressInfo> progress = upload ? bus.onUploadProgress() : bus.onDownloadProgress();
        progress.setValue(new ProgressInfo(-1));
        (upload ? activity.binding.uploadButton : activity.binding.downloadButton).performClick();
        LocalApi.await(() -> progress.getValue().state > -1 || progress.getValue().state < -3);
        return progress.getValue().state;
    }

    /**
     * Starts the app (the start loads the badges the backup holds) and gives it a jigsaw's first piece, a third
     * coloured; the piece's path.
     */
    static String startedWithAColouredPiece() throws Exception {
        AppRunner.runFromLauncher();
        NewColorActivityTest.catalogue("jigsaw/j01.png");
        String path = NewColorActivityTest.catalogue("jigsaw/j01_index_1.png");
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[5,6,7]", path, 3, 10, "{}", "", 0, 0, "", 0));
        return path;
    }

    @Test
    public void progressUploadedWipedAndRestored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String path = startedWithAColouredPiece();
        DataBaseManager db = DataBaseManager.getInstance();
        LocalApi.login("ann");
        LoginTransferActivity activity = Robolectric.buildActivity(LoginTransferActivity.class).setup().get();
        db.buyPackageImg(50 - db.getCoinTotal());
        // A package unlocked for no coins, as a redeem code does.
        db.buyPackageImg(0, "package/p01");

        assertEquals(1, transfer(activity, true));
        db.deleteUserPageByOriginalPath(path);
        db.buyPackageImg(-50);
        db.getPackageBuyPaths().clear();
        db.getExecutors().submit(() -> { }).get();
        assertNull(db.findDrawWorkExist(path));

        assertEquals(1, transfer(activity, false));
        assertEquals(3, (int) db.findUserWorkProgress(path).first);
        assertEquals(50, db.getCoinTotal());
        assertTrue(db.getPackageBuyPaths().contains("package/p01"));
        // The success dialog counts the restores left as the server answered: one of ten a day used.
        String left = app.getString(R.string.backup_downloads_remaining, 9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(ComposeTaps.bounds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), left));
        // The byte progress on the way updated the progress dialog and showed no error.
        assertNull(activity.transferErrorDialog);
    }

    /** A restore gives each jigsaw the finished state its backup holds: the sorted one counts finished, the other not. */
    @Test
    public void restoreMarksEachJigsawAsItsBackupHoldsIt() throws Exception {
        startedWithAColouredPiece();
        // A jigsaw list with a second jigsaw, whose row it gives as a downloaded list does; the first one sorted.
        Files.write(Paths.get(DataFiles.basePath, DataFiles.detailPath), "{\"version\":2,\"data\":[{\"img\":\"p01.png\"},{\"img\":\"p02.png\"}]}".getBytes());
        DataBaseManager db = DataBaseManager.getInstance();
        db.getExecutors().submit(() -> {
            db.insertAllPinTuData();
            PinTuDb first = db.findAllPinTuData().stream().filter(pinTu -> pinTu.getPath().endsWith("p01.png")).findFirst().get();
            first.setIndexLock(15);
            first.setPositionSort("[0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15]");
            first.setIsSortFinished(true);
            db.updatePinTu(first);
        }).get();
        LocalApi.login("ann");
        LoginTransferActivity activity = Robolectric.buildActivity(LoginTransferActivity.class).setup().get();
        assertEquals(1, transfer(activity, true));

        assertEquals(1, transfer(activity, false));
        assertEquals(1, db.getPinTuFinishCount());
    }

    /** A restore replaces the DIY works and the pictures' progress: what was made after the backup is gone once it is restored. */
    @Test
    public void restoreReplacesTheDiyWorksAndPictures() throws Exception {
        startedWithAColouredPiece();
        DataBaseManager db = DataBaseManager.getInstance();
        LocalApi.login("ann");
        LoginTransferActivity activity = Robolectric.buildActivity(LoginTransferActivity.class).setup().get();
        assertEquals(1, transfer(activity, true));
        DiyDrawWork diy = new DiyDrawWork();
        diy.setPath(RuntimeEnvironment.getApplication().getFilesDir() + "/create/after_backup.png");
        db.getExecutors().submit(() -> db.insertDiyDrawWork(diy)).get();
        String picture = NewColorActivityTest.catalogue("jigsaw/j01_index_2.png");
        db.insertUserPageByDrawWorkProperty(new DrawWorkProperty("[5]", picture, 1, 10, "{}", "", 0, 0, "", 0));

        assertEquals(1, transfer(activity, false));
        assertNull(db.queryDiyPageByPath(diy.getPath()));
        assertNull(db.findDrawWorkExist(picture));
    }

    /**
     * Signing in to an account the server already knows asks whether to restore its backup: the question
     * reads, and Confirm opens the backup screen, where the restore runs.
     */
    @Test
    public void signInToAKnownAccountAsksToRestoreItsBackup() throws Exception {
        // Ann signed in on another device before; here the app is still the visitor's.
        LocalApi.login("ann");
        BaseLoginPresenter.cachedProfile = null;
        GlobalLoginActivity login = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
        new LoginHelper(login).login(1, 0, "Ann", "google-ann", "");
        LocalApi.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.old_user_bind_data_confirm) != null);
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.backup_login_old_account),
                ((TextView) question.findViewById(R.id.backup_login_old_account)).getText().toString());
        question.findViewById(R.id.old_user_bind_data_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginTransferActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in on the backup screen, it shows the account's name. */
    @Test
    public void signedInNameShows() throws Exception {
        LoginTransferActivity activity = Robolectric.buildActivity(LoginTransferActivity.class).setup().get();
        new LoginHelper(activity).login(1, 0, "Ann", "google-ann", "");
        LocalApi.await(() -> BaseLoginActivity.getUserName2() != null);
        activity.refreshUser();
        assertEquals("Ann", activity.binding.userText.getText().toString());
    }

    /** Presses a sign-in button; the sign-in screen it starts, answered with the given result. */
    private static String signIn(LoginTransferActivity activity, int button, int result) {
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, result, null);
        return started.intent.getComponent().getClassName();
    }

    /** Sign-in: each button reaches its service's sign-in screen, whose cancelled answer reaches the app's login helper. */
    @Test
    public void googleAndFacebookSignInReachTheirServicesAndTheAppsLoginHelper() throws Exception {
        LoginTransferActivity activity = Robolectric.buildActivity(LoginTransferActivity.class).setup().get();
        assertEquals(SignInHubActivity.class.getName(), signIn(activity, R.id.oversea1, Activity.RESULT_CANCELED));
        assertTrue(activity.transferErrorDialog.isShowing());
        activity.transferErrorDialog.dismiss();

        assertEquals(FacebookActivity.class.getName(), signIn(activity, R.id.oversea2, Activity.RESULT_CANCELED));
        assertTrue(activity.transferErrorDialog.isShowing());
    }

    /** Signing out leaves the account's progress: the device's visitor progress, coins and name show again. */
    @Test
    public void signOutSwitchesBackToTheVisitorsProgress() throws Exception {
        // The backup screen opens from the started app (the start loads the badges the sign-out reloads).
        AppRunner.runFromLauncher();
        LoginTransferActivity activity = Robolectric.buildActivity(LoginTransferActivity.class).setup().get();
        DataBaseManager db = DataBaseManager.getInstance();
        // The class's other tests sign in too: begin as the visitor, so the wait below sees this sign-in.
        if (BaseLoginPresenter.loadCachedProfile() != null) {
            activity.binding.logoutButton.performClick();
        }
        LocalApi.await(() -> "DRAW_WORK_PROPERTY".equals(db.getUserTableName()));
        int visitorCoins = db.getCoinTotal();
        String visitorName = db.getUserName();
        // The start's behaviour upload (queued on the database's thread) reads the visitor's profile, none, before the
        // sign-in: if it read the account's, its answer would save that profile again after the sign-out.
        db.getExecutors().submit(() -> { }).get();
        // What Google's sign-in hands on to the app's login helper for an account.
        new LoginHelper(activity).login(1, 2, "Ann", "google-ann", "ann@example.com");
        // Signed in once the login's answer is handled on the main thread: its loading dialog closes (the clock runs).
        for (int i = 0; i < 100 && activity.presenter.loadingDialog != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNull(activity.presenter.loadingDialog);
        assertNotEquals("DRAW_WORK_PROPERTY", db.getUserTableName());
        String path = NewColorActivityTest.catalogue("cute/02.png");
        db.insertUserPageByDrawWorkProperty(new DrawWorkProperty("[5]", path, 1, 10, "{}", "", 0, 0, "", 0));
        db.buyPackageImg(50);
        assertEquals("Ann", db.getUserName());
        db.getExecutors().submit(() -> { }).get();

        activity.binding.logoutButton.performClick();
        db.getExecutors().submit(() -> { }).get();
        assertNull(BaseLoginPresenter.cachedProfile);
        assertEquals("DRAW_WORK_PROPERTY", db.getUserTableName());
        assertNull(db.findDrawWorkExist(path));
        // The visitor's coins and name read again, not the account's.
        assertEquals(visitorCoins, db.getCoinTotal());
        assertEquals(visitorName, db.getUserName());
    }

    /** An old-format backup that holds nothing readable ends the restore with the read error (-3010), not a wait that never ends. */
    @Test
    public void unreadableOldFormatBackupEndsTheRestoreWithAnError() {
        new LoginTransferModel().downloadPicFrom("", false).test().assertValue(-3010);
    }

    /** The client writes an upload's body again, for a retry or a redirect: the second request carries all of it too, counted from 0. */
    @Test
    public void uploadBodyWrittenAgainSendsAllItsBytes() throws Exception {
        byte[] part = "backup part".getBytes();
        UploadProgressBody body = new UploadProgressBody(RequestBody.create(part, MediaType.parse("image/*")));
        body.writeTo(new Buffer());
        Buffer again = new Buffer();
        body.writeTo(again);
        // The progress it posted reaches the screen's bus, which later tests of the class share.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(part, again.readByteArray());
        assertEquals(part.length, body.progress.getCurrent());
    }
}

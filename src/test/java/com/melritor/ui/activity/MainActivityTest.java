package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.DataBean;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.databinding.DialogDailyRewardLayoutBinding;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.integration.EventBusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

import app.colorcluster.KeyValueHolder;

/** Daily pictures: finishing the last of a month's daily pictures shows the month's reward picture. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class MainActivityTest {
    private final DataBaseManager db = DataBaseManager.getInstance();

    /** The month of the catalogue's first daily pictures (January 2024), and its reward. */
    private static DailyNewHeadEntity month(MainActivity main) {
        DataBean bean = (DataBean) main.extras.get("data_bean");
        return (DailyNewHeadEntity) bean.mDailyNewBean.otherDataList.get(0);
    }

    /** Saves the picture as finished, as the colouring screen does, and posts its return to the main screen. */
    private void finish(String path) throws Exception {
        db.insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", path, 10, 10, "{}", "{}", 0, 0, "", 0));
        db.getExecutors().submit(() -> { }).get();
        EventBusManager.Companion.getInstance().post(new KeyValueHolder("other_change", path));
        ShadowLooper.idleMainLooper();
    }

    /** The start: the policy, accepted through its dialog's Accept, does not show on the next start of the main screen. */
    @Test
    public void acceptedPolicyDoesNotComeBack() throws Exception {
        NewTownFragmentTest.openTab(0);
        assertNull(NewTownFragmentTest.policyDialog());
    }

    /** The month's days are finished one by one; only the last one brings the reward. */
    @Test
    public void finishedMonthShowsItsRewardPicture() throws Exception {
        MainActivity main = NewTownFragmentTest.openTab(0);
        DailyNewHeadEntity month = month(main);
        assertTrue(month.rewardEntity.imgPath.endsWith("dailynew/05.png"));
        assertTrue(DailyNewBean.AnaTestRewardList.contains(month.rewardEntity.imgPath));
        List<String> days = month.imagePathList;
        assertEquals(3, days.size());
        finish(days.get(0));
        finish(days.get(1));
        assertNull(ShadowDialog.getLatestDialog());

        finish(days.get(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = DialogDailyRewardLayoutBinding.bind(((MaterialDialog) dialog).getCustomView()).messageText.getText().toString();
        assertTrue(text, text.contains(main.getString(R.string.month_01)));
    }

    /** The reward shows once: not after its picture has been saved, and never for a picture outside the daily set. */
    @Test
    public void rewardShowsOnceAndOnlyForDailyPictures() throws Exception {
        MainActivity main = NewTownFragmentTest.openTab(0);
        DailyNewHeadEntity month = month(main);
        finish("cute/02.png");
        assertNull(ShadowDialog.getLatestDialog());

        try (FileOutputStream saved = main.openFileOutput(db.getSavedArtworkName(month.rewardEntity.imgPath), 0)) {
            saved.write(1);
        }
        for (String day : month.imagePathList) {
            finish(day);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Text the user copied that is neither a bonus nor a package key stays on the clipboard when the main screen shows. */
    @Test
    public void copiedTextStaysOnTheClipboard() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "Meet at five"));
        NewTownFragmentTest.openTab(0);
        assertEquals("Meet at five", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A copied share text holding the package key as "$<key>&", with an "&" of its own before it, unlocks that package. */
    @Test
    public void copiedPackageKeyUnlocksThePackage() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "Colour & share: $p01&"));
        NewTownFragmentTest.openTab(0);
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(db.getPackageBuyPaths().toString(), db.getPackageBuyPaths().stream().anyMatch(path -> path.endsWith("p01/02.png")));
    }
}

package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.fragment.BaseCategoryFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/** Home pictures: a picture long-pressed and released on "dislike" is hidden and leaves the Home list; released on "score" it opens the score dialog. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class LongPressUtilsTest {
    /** A finger on the screen: down on the picture, held past the long-press time, moved onto the choice, lifted. */
    public static Dialog pressAndRelease(View picture, int choiceId) {
        int[] at = new int[2];
        picture.getLocationOnScreen(at);
        View list = (View) picture.getParent();
        int[] listAt = new int[2];
        list.getLocationOnScreen(listAt);
        touch(list, MotionEvent.ACTION_DOWN, at[0] + picture.getWidth() / 2f, at[1] + picture.getHeight() / 2f, listAt);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View choice = dialog.findViewById(choiceId);
        choice.getLocationOnScreen(at);
        touch(list, MotionEvent.ACTION_MOVE, at[0] + choice.getWidth() / 2f, at[1] + choice.getHeight() / 2f, listAt);
        touch(list, MotionEvent.ACTION_UP, at[0] + choice.getWidth() / 2f, at[1] + choice.getHeight() / 2f, listAt);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** An event at screen point (x, y), handed to a view that stands at viewAt on the screen. */
    private static void touch(View view, int action, float x, float y, int[] viewAt) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        event.offsetLocation(-viewAt[0], -viewAt[1]);
        view.dispatchTouchEvent(event);
    }

    @Test
    public void longPressHidesOrScoresAHomePicture() throws Exception {
        // A user past the hide warning, on the start after the policy's.
        TabPrefs.getInstance().store.getSharedPreferences().edit().putBoolean("hidden_first", true).commit();
        MainActivity main = NewTownFragmentTest.openTab(0);
        // The shown Home page: All, a grid of the catalogue's pictures.
        RecyclerView list = ((BaseCategoryFragment<?>) ((HomeFragment) main.fragments.get(0))
                .getChildFragmentManager().getFragments().get(0)).binding.recyclerView;
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        int count = adapter.getData().size();
        String path = (String) adapter.getData().get(0);

        pressAndRelease(list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView, R.id.long_press_dislike);
        assertTrue(DataBaseManager.getInstance().getAllHiddenListData(true).contains(path));
        assertEquals(count - 1, adapter.getData().size());
        assertFalse(adapter.getData().contains(path));

        Dialog longPress = pressAndRelease(list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView, R.id.long_press_score);
        assertNotSame(longPress, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

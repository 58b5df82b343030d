package lk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.fragment.MineFragmentTest;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.data.LocalApi;
import app.listeners.LoginHelper;
import messagenotice.RewardBodyClaimCallbackTest;

/** Studio's In progress: signed in, a Home picture painted part-way shows under Create -> Studio with its picture. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class StudioInProgressTest {
    @Test
    public void studioInProgressShowsThePaintedPicture() throws Exception {
        new LoginHelper(Robolectric.buildActivity(GlobalLoginActivity.class).setup().get()).login(1, 0, "Ann", "google-ann", "");
        LocalApi.await(() -> DataBaseManager.getInstance().getUserName() != null);
        MainActivity main = NewTownFragmentTest.openTab(0);
        MineFragmentTest.paintHomePicture(main);
        ((ActivityMainNewBinding) main.binding).viewPager.setCurrentItem(3);
        View window = main.getWindow().getDecorView();
        View create = ((Fragment) main.fragments.get(3)).getView();
        // The Create page is composed and laid out on a frame after the pager shows it.
        for (int i = 0; i < 30 && ComposeTaps.bounds(create, main.getString(R.string.studio)) == null; i++) {
            RewardBodyClaimCallbackTest.frame(window);
        }
        CreateHeadTest.tap(window, create, main.getString(R.string.studio));
        String inProgress = main.getString(R.string.in_progress) + "(1)";
        for (int i = 0; i < 10 && (i < 4 || ComposeTaps.bounds(create, inProgress) == null); i++) {
            RewardBodyClaimCallbackTest.frame(window);
        }
        assertNotNull(ComposeTaps.bounds(create, inProgress));
        ImageView tile = window.findViewById(R.id.item_artwork);
        assertTrue(tile != null && tile.getHeight() > 0 && tile.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Studio's Completed, two finished pictures: one deleted from its thumbnail (Delete, then the confirmation's Delete)
     * leaves Completed; the other reset (Reset, then the confirmation's Reset) is back under In progress, off Completed.
     */
    @Test
    public void completedPicturesDeletedAndResetLeaveCompleted() throws Exception {
        new LoginHelper(Robolectric.buildActivity(GlobalLoginActivity.class).setup().get()).login(1, 0, "Ann", "google-ann", "");
        LocalApi.await(() -> DataBaseManager.getInstance().getUserName() != null);
        String path = NewColorActivityTest.catalogue("cute/24.png");
        String other = NewColorActivityTest.catalogue("cute/02.png");
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", path, 10, 10, "{}", "{}", 0, 0, "", 0));
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", other, 10, 10, "{}", "{}", 0, 0, "", 0));
        MainActivity main = NewTownFragmentTest.openTab(3);
        View window = main.getWindow().getDecorView();
        View create = ((Fragment) main.fragments.get(3)).getView();
        for (int i = 0; i < 30 && ComposeTaps.bounds(create, main.getString(R.string.studio)) == null; i++) {
            RewardBodyClaimCallbackTest.frame(window);
        }
        CreateHeadTest.tap(window, create, main.getString(R.string.studio));
        String completed = main.getString(R.string.completed);
        for (int i = 0; i < 10 && (i < 4 || ComposeTaps.bounds(create, completed + "(2)") == null); i++) {
            RewardBodyClaimCallbackTest.frame(window);
        }
        CreateHeadTest.tap(window, create, completed + "(2)");
        confirm(main, window, create, R.string.delete);
        assertNotNull(ComposeTaps.bounds(create, completed + "(1)"));

        confirm(main, window, create, R.string.reset);
        // The tests of a class share the store: In progress counts what it holds (the other test's picture too).
        int inProgress = DataBaseManager.getInstance().queryUserPages().get(1).size();
        assertNotNull(ComposeTaps.bounds(create, main.getString(R.string.in_progress) + "(" + inProgress + ")"));
        assertNotNull(ComposeTaps.bounds(create, completed));
        DataBaseManager.getInstance().deleteUserPageByOriginalPath(path);
        DataBaseManager.getInstance().deleteUserPageByOriginalPath(other);
    }

    /** Taps the page's first tile, then the thumbnail's action and its confirmation's. */
    private static void confirm(MainActivity main, View window, View create, int action) {
        RewardBodyClaimCallbackTest.frame(window);
        create.findViewById(R.id.item_container).performClick();
        RewardBodyClaimCallbackTest.frame(window);
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(action));
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(action));
        RewardBodyClaimCallbackTest.frame(window);
    }
}

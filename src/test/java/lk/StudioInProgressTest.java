package lk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.fragment.MineFragmentTest;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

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
}

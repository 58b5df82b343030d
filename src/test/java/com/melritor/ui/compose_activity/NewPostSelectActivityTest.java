package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.ViewModelProvider;

import com.melritor.base.GlobalAppLifecycle;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.melritor.ui.kt_activity.NewPostActivity;
import com.melritor.viewModel.CreateViewModel;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import app.data.LocalApi;

/** Publish a post: the Create tab's publish button opens the picker of the user's works; a pick reaches the post screen. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class NewPostSelectActivityTest {
    private static List<String> paths(List<ArtWork> works) {
        return works.stream().map(ArtWork::getPath).collect(Collectors.toList());
    }

    @Test
    public void publishButtonOpensThePickerOfTheUsersWorks() throws Exception {
        GlobalAppLifecycle.APP_STATUS = 1;
        LocalApi.login("ann");
        DataBaseManager db = DataBaseManager.getInstance();
        db.insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", "cute/02.png", 10, 10, "{}", "{}", 0, 0, "", 0));
        db.insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", "cute/03.png", 3, 10, "{}", "{}", 0, 0, "", 0));
        db.getExecutors().submit(() -> { }).get();
        MainActivity main = NewTownFragmentTest.openTab(3);

        // The publish button stands at the bottom centre of the Create tab, ButtonMargin (10dp) above its edge.
        View create = ((androidx.fragment.app.Fragment) main.fragments.get(3)).getView();
        int[] at = new int[2];
        create.getLocationInWindow(at);
        float dp = main.getResources().getDisplayMetrics().density;
        ComposeTaps.tap(main.getWindow().getDecorView(), at[0] + create.getWidth() / 2f, at[1] + create.getHeight() - 34 * dp);
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPostSelectActivity.class.getName(), picker.getComponent().getClassName());

        NewPostSelectActivity select = Robolectric.buildActivity(NewPostSelectActivity.class, picker).setup().get();
        CreateViewModel works = new ViewModelProvider(select, select.getViewModelFactory()).get(CreateViewModel.class);
        DragJigsawActivityTest.settle(() -> !works.getInProgressList().isEmpty());
        assertEquals(List.of("cute/02.png"), paths(works.getCompletedList()));
        assertEquals(List.of("cute/03.png"), paths(works.getInProgressList()));

        // Both lists hold works: the picker opens on Completed; its first thumbnail opens the post screen.
        View window = select.getWindow().getDecorView();
        Rect tab = ComposeTaps.bounds(window, select.getString(com.no.color.R.string.completed));
        ComposeTaps.tap(window, 60 * dp, tab.getBottom() + 60 * dp);
        Intent post = shadowOf(select).getNextStartedActivity();
        assertEquals(NewPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("cute/02.png", post.getStringExtra("path"));
    }
}

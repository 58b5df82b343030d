package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.ItemDrag;
import com.melritor.dao.data.DataBaseManager;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Category order: in edit mode a category dragged to another place is saved in that order when editing ends. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class CategoryNavigationActivityTest {
    @Test
    public void draggedOrderIsSavedWhenEditingEnds() {
        DataBaseManager.getInstance().saveCategoryList(new ArrayList<>(List.of("love", "cute", "animal")));
        CategoryNavigationActivity activity = Robolectric.buildActivity(CategoryNavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.binding.categoryList;

        activity.binding.edit.performClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        new ItemDrag(activity.navigationAdapter).onMove(list,
                list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        activity.binding.edit.performClick();

        assertEquals(List.of("cute", "love", "animal"), DataBaseManager.getInstance().getCategoryList());
    }
}

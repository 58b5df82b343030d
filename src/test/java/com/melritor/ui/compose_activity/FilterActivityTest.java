package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import melranix.ColorShape;
import shapes.ShapeFactory;

/**
 * Filter/frame (job 8): the shape saved on the filter screen, opened from the share screen, becomes the
 * shape of the finished picture's board, which the picture's save writes from. The preview is a GL view
 * Robolectric cannot draw; the test goes through the screen's non-GL save step.
 */
@RunWith(AppRunner.HostRunner.class)
public class FilterActivityTest {
    @Test
    public void shapeSavedOnTheFilterScreenBecomesTheFinishedPictureShape() throws Exception {
        ShadowChoreographer.setPaused(true);
        String path = NewColorActivityTest.catalogue("cute/02.png");
        NewColorActivity colour = NewColorActivityTest.open(path);
        colour.fastColor(null);
        colour.finishOrShare();
        Intent shareIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewColorMultiShareActivity share = Robolectric.buildActivity(NewColorMultiShareActivity.class, shareIntent).setup().get();

        share.openFilter();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, next).setup().get();
        assertEquals(path, filter.getImagePath());
        List<ColorShape> shapes = ShapeFactory.createShapes();
        ColorShape shape = shapes.get(shapes.size() - 1);
        filter.saveSelectedShape(shape);
        assertEquals(shape.getShapeType(), filter.getSelectedIndex());

        assertEquals(shape, colour.mPresenter.viewHelper.gameData.currentMove);
    }
}

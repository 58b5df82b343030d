package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.table.PinTuDb;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.activity.ChallengeMonthAwardTest;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.fragment.BaseCategoryFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The drag jigsaw from the start: one finished on its screen counts on Explore's jigsaw card (finished/all) when the user is back. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DragJigsawFinishTest {
    @Test
    public void finishedJigsawCountsOnExploresCard() throws Exception {
        MainActivity main = NewTownFragmentTest.openTab(0);
        // A finished Home picture brings Explore's drag-jigsaw card.
        RecyclerView cards = ((BaseCategoryFragment<?>) ((HomeFragment) main.fragments.get(0))
                .getChildFragmentManager().getFragments().get(0)).binding.recyclerView;
        int first = ((BaseQuickAdapter) cards.getAdapter()).getHeaderLayoutCount();
        cards.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.item_container).performClick();
        DragJigsawActivityTest.settle(() -> false);
        ShadowChoreographer.setPaused(true);
        ActivityController<NewColorActivity> colour = Robolectric.buildActivity(NewColorActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        NewColorActivityTest.awaitPicture(colour.get());
        ChallengeMonthAwardTest.colour(colour);
        colour.get().onBackPressed();
        colour.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ActivityMainNewBinding bar = (ActivityMainNewBinding) main.binding;
        bar.viewPager.setCurrentItem(1);
        DragJigsawActivityTest.settle(() -> false);
        ExploreFragment explore = (ExploreFragment) main.fragments.get(1);
        DragJigsawActivityTest.settle(() -> explore.adapter != null && explore.adapter.itemClickListener != null);
        ExploreItem jigsaws = explore.adapter.getData().stream().filter(ExploreJigsawItem.class::isInstance).findFirst().get();
        explore.binding.exploreData.scrollToPosition(explore.adapter.getData().indexOf(jigsaws));
        DragJigsawActivityTest.settle(() -> jigsaws.helper != null);
        TextView count = jigsaws.helper.getView(jigsaws.getRecycleViewId()).findViewById(R.id.explore_drag_count);
        assertEquals("0/1", count.getText().toString());
        View card = count;
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }

        // The card opens the jigsaw; a piece more opens each time it is opened eight hours on.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(main);
        host.callActivityOnStop(main);
        ActivityController<DragJigsawActivity> jigsaw = null;
        for (int opened = 0; jigsaw == null || jigsaw.get().mPresenter.currentPinTu.getIndexLock() < DragJigsawPresenter.LOCK_INDEX_MAX; opened++) {
            if (jigsaw != null) {
                jigsaw.pause().stop().destroy();
                // Nine hours pass: the host's clock is the device's, so the stored start of the piece's wait moves back instead.
                DragJigsawActivityTest.DB.getExecutors().submit(() -> {
                    PinTuDb pinTu = DragJigsawActivityTest.DB.findAllPinTuData().get(0);
                    pinTu.setCurrentIndexLockTime(pinTu.getCurrentIndexLockTime() - Duration.ofHours(9).toMillis());
                    DragJigsawActivityTest.DB.updatePinTu(pinTu);
                }).get();
            }
            assertTrue(opened <= DragJigsawPresenter.LOCK_INDEX_MAX);
            card.performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(DragJigsawActivity.class.getName(), intent.getComponent().getClassName());
            jigsaw = Robolectric.buildActivity(DragJigsawActivity.class, intent).setup();
            DragJigsawActivity screen = jigsaw.get();
            DragJigsawActivityTest.settle(() -> !screen.mPresenter.rectAdsorbList.isEmpty());
        }
        DragJigsawActivity screen = jigsaw.get();
        while (!screen.bottomAdapter.getData().isEmpty()) {
            String piece = screen.bottomAdapter.getData().get(0);
            DragJigsawActivityTest.drag(screen, 0, DragJigsawActivityTest.cell(screen.mPresenter, DragJigsawPresenter.pieceIndexOf(piece)));
        }
        assertTrue(DragJigsawActivityTest.stored().getIsSortFinished());

        screen.onBackPressed();
        jigsaw.pause().stop().destroy();
        host.callActivityOnRestart(main);
        host.callActivityOnStart(main);
        host.callActivityOnResume(main);
        DragJigsawActivityTest.settle(() -> false);
        assertEquals("1/1", count.getText().toString());
    }
}

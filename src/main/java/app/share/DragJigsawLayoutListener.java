/*
 * Runs once the jigsaw screen has laid out, in three steps. First it sizes the bottom adapter's
 * items to the shorter side of the first cell in the current page's sort list. Next it stores
 * window rectangles for the bottom drag container and the centre area on the presenter. Last it
 * schedules the drag-position setup for 400 ms later. If the item size changes, it returns early
 * and stays registered, so the next layout pass measures again. Only a pass with no size change
 * stores the rectangles, removes the listener and starts the timer.
 */
package app.share;

import com.no.color.R;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melritor.adapter.DragBottomAdapter;
import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import pelsatia.TmpConsumer;

public final class DragJigsawLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DragJigsawActivity activity;
    /**
     * This is the binding passed at construction and is used for the rectangles; the activity's
     * own binding field is read separately below to reach the pager.
     */
    public final ActivityDragJigsawLayoutBinding binding;

    public DragJigsawLayoutListener(
            DragJigsawActivity dragJigsawActivity, ActivityDragJigsawLayoutBinding erasedType) {
        this.activity = dragJigsawActivity;
        this.binding = erasedType;
    }

    @Override
    public final void onGlobalLayout() {
        ActivityDragJigsawLayoutBinding binding = this.binding;
        DragJigsawActivity activity = this.activity;
        DragBottomAdapter dragBottomAdapter = activity.bottomAdapter;

        // Without a bottom adapter, item sizing is skipped and the rectangles are measured
        // straight away.
        if (dragBottomAdapter != null) {
            RecyclerView pager;
            ActivityDragJigsawLayoutBinding erasedType =
                    activity.binding;
            int minSize = 0;
            if (erasedType != null) {
                ViewPager2 pager2 = erasedType.content;
                // ViewPager2 hosts its pages in a RecyclerView as its first child; if that child
                // is anything else, the instanceof check leaves pager null and minSize stays 0.
                View child = pager2.getChildAt(0);
                if (child instanceof RecyclerView) {
                    pager = (RecyclerView) child;
                } else {
                    pager = null;
                }

                if (pager != null) {
                    RecyclerView.LayoutManager layoutManager =
                            pager.getLayoutManager();
                    if (layoutManager != null) {
                        // findViewByPosition returns null when the current page has no laid-out
                        // view, which also leaves minSize at 0.
                        View view =
                                layoutManager.findViewByPosition(pager2.getCurrentItem());
                        if (view != null) {
                            View firstChild;
                            RecyclerView recyclerView =
                                    (RecyclerView)
                                            view.findViewById(R.id.sortRecycleView);
                            if (recyclerView == null) {
                                firstChild = null;
                            } else {
                                firstChild = recyclerView.getChildAt(0);
                            }

                            if (firstChild != null) {
                                // The shorter side of the first cell is used; for example, a cell
                                // 120 wide and 96 tall gives 96.
                                minSize = Math.min(firstChild.getWidth(), firstChild.getHeight());
                            }
                        }
                    }
                }
            }

            // Wait for the next layout pass after the item size changed
            if (minSize > 0 && dragBottomAdapter.itemSize != minSize) {
                // For example, with itemSize 0 and minSize 96, the adapter stores 96, rebinds
                // every item and returns with the listener still registered. The next pass
                // measures 96 again, sees no change and goes on. A minSize of 0 never overwrites
                // the size.
                dragBottomAdapter.itemSize = minSize;
                dragBottomAdapter.notifyDataSetChanged();
                return;
            }
        }

        View container = binding.dragRecycleViewContainer;
        int[] containerLocation = new int[2];
        // getLocationInWindow gives window coordinates, so the rectangle runs from left,top to
        // left+width,top+height; a container at (0, 1500) sized 1080x420 gives RectF(0, 1500,
        // 1080, 1920).
        container.getLocationInWindow(containerLocation);
        int containerLeft = containerLocation[0];
        int containerTop = containerLocation[1];

        DragJigsawPresenter presenter = activity.presenter;
        // The rectangles are stored only when a presenter exists; without one, they are measured
        // and dropped, and the listener is still removed.
        if (presenter != null) {
            RectF bottomRect = new RectF(containerLeft, containerTop,
                    containerLeft + container.getWidth(),
                    containerTop + container.getHeight());
            presenter.bottomRect = bottomRect;
            DebugLog.d("xyz", "setBottomRect is = " + bottomRect);
        }

        View contentFrame = binding.center;
        int[] contentLocation = new int[2];
        contentFrame.getLocationInWindow(contentLocation);

        DragJigsawPresenter contentPresenter2 = activity.presenter;
        if (contentPresenter2 != null) {
            RectF contentRect =
                    new RectF(contentLocation[0], contentLocation[1],
                            contentLocation[0] + contentFrame.getWidth(),
                            contentLocation[1] + contentFrame.getHeight());
            contentPresenter2.contentRect = contentRect;
            DebugLog.d("xyz", "setContentRect is = " + contentRect);
        }

        // Removing the listener here means the rectangles come from one settled layout; later
        // layout changes do not update them.
        binding.getRootLayout().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // The 400 ms timer is composed with bindActivityEvent for the DESTROY event, which ties
        // the delayed call to the activity's lifecycle.
        Observable addSeconds =
                Observable.timer(400L, TimeUnit.MILLISECONDS)
                        .compose(LifecycleExtensionsKt.bindActivityEvent(
                                activity,
                                ActivityEvent.DESTROY));

        // The tick is observed on the main thread, where doOnNext runs postDelayInitDragPosition
        // through TmpConsumer; subscribe() takes no callbacks, so that is the only work done.
        addSeconds.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new TmpConsumer(new DragJigsawActivity$postDelayInitDragPosition$1(activity),
                        1))
                .subscribe();
    }
}

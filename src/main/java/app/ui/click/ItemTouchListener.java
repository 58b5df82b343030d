/*
 * Touch listener for a draggable list item that reacts only when the finger lifts. It marks the
 * item view, and if the RecyclerView's tag is a floating view, builds that view's screen bounds
 * from its window layout position and size. The touch helper then decides whether the drop lands
 * inside. If it does, the drop is performed, onClear is called on the presenter's view, and the
 * drag is finished.
 */
package app.ui.click;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.adapter.BaseItemTouchHelper;

import app.mvp.BaseView;
import app.rx.JigsawView;
import app.util3.DebugLog;

public final class ItemTouchListener implements View.OnTouchListener {
    public final BaseItemTouchHelper touchHelper;
    public final RecyclerView.ViewHolder viewHolder;
    public final RecyclerView recyclerView;

    public ItemTouchListener(BaseItemTouchHelper touchHelper, RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView) {
        this.touchHelper = touchHelper;
        this.viewHolder = viewHolder;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            DebugLog.appendLog("finger up 1 ");
            // The item view is tagged TRUE on every lift, even when no drop follows.
            this.viewHolder.itemView.setTag(Boolean.TRUE);
            Object tag = this.recyclerView.getTag();
            if (tag instanceof View) {
                View floatingView = (View) tag;
                // The floating view's layout params must be WindowManager.LayoutParams or this
                // cast throws.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) floatingView.getLayoutParams();
                // Bounds are x, y, x plus width, and y plus height. For example, x 100, y 300 and
                // an 80 by 200 view give 100, 300, 180, 500.
                int left = layoutParams.x;
                float top = layoutParams.y;
                float right = floatingView.getWidth() + left;
                int y = layoutParams.y;
                if (this.touchHelper.isTouchInside(left, top, right, floatingView.getHeight() + y, this.recyclerView, this.viewHolder)) {
                    this.touchHelper.onDropped(this.recyclerView, this.viewHolder);
                    // The null checks let a drop finish when no presenter or root view is present;
                    // a non-null root view must be a JigsawView.
                    BasePresenter presenter = this.touchHelper.presenter;
                    if (presenter != null) {
                        BaseView rootView = presenter.rootView;
                        if (rootView != null) {
                            ((JigsawView) rootView).onClear();
                        }
                    }
                    // Reached only for drops inside the bounds, after onDropped and onClear.
                    this.touchHelper.finishDrag(this.recyclerView);
                }
            }
        }
        // The event is never consumed, so the view's other touch handling still runs.
        return false;
    }
}

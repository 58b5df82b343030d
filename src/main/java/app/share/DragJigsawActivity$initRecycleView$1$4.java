/*
 * Drag listener for the jigsaw list. Starting a drag hands the holder to the ItemTouchHelper and
 * gives a short vibration, while binding a touch listener may schedule the drag guide. Both
 * callbacks share the helper and activity captured at construction.
 */
package app.share;

import android.os.Vibrator;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.BaseDragAdapter;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DragJigsawActivity$initRecycleView$1$4 implements BaseDragAdapter.OnDragListener {
    public final ItemTouchHelper itemTouchHelper;
    public final DragJigsawActivity activity;

    public DragJigsawActivity$initRecycleView$1$4(ItemTouchHelper itemTouchHelper, DragJigsawActivity activity) {
        this.itemTouchHelper = itemTouchHelper;
        this.activity = activity;
    }

    @Override
    public final void onStartDrag(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder is handed to the helper before the vibration call; Vibrator.vibrate takes
        // milliseconds, so the pulse lasts 40 ms.
        itemTouchHelper.startDrag(holder);
        ((Vibrator) activity.getSystemService("vibrator")).vibrate(40L);
    }

    @Override
    public final void onBindTouchListener(int position) {
        DragJigsawActivity activity = this.activity;
        StringBuilder sb = new StringBuilder();
        sb.append("onBindTouchListener firstComplete = ");
        sb.append(activity.guideFirstComplete);
        DebugLog.logWithTag("dbg", sb.toString());
        // The guide is scheduled only once guideFirstComplete is true; when it is false, binding
        // schedules nothing for this position.
        if (activity.guideFirstComplete) {
            // Observable.timer emits a single 0L after 200 ms on a background scheduler. observeOn
            // moves the callback to the main thread, and the chain is composed with
            // bindActivityEvent for the DESTROY event.
            Observable observable = Observable.timer(200L, TimeUnit.MILLISECONDS).compose(LifecycleExtensionsKt.bindActivityEvent(activity, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread());
            DragJigsawActivity$initRecycleView$1$4$onBindTouchListener$1 action = new DragJigsawActivity$initRecycleView$1$4$onBindTouchListener$1(activity, position);
            observable.doOnNext(new SwitchedConsumer(action, 1)).subscribe();
        }
    }
}

/*
 * A Runnable with two jobs, chosen by the constructor used. The binding constructor sets variant
 * 0, which shows the share screen's watermark image when the flag is set and makes it INVISIBLE
 * otherwise. The presenter constructor sets variant 1. With the flag set, it checks whether the
 * piece order is solved, stores the order as Gson JSON with the finished flag in the puzzle
 * record, and saves the record through DataBaseManager. A solved puzzle also gets a completion
 * action on the main thread. With the flag clear, variant 1 only saves the record.
 */
package app.listeners3;

import android.widget.ImageView;
import android.view.View;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentColorShareThreeBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.callbacks2.DragJigsawRunAction;
import app.util3.LifecycleExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.Gson;

public final class JigsawSortTask implements Runnable {
   public final int variant;
   public final Object target;
   public final boolean flag;

   public JigsawSortTask(boolean flag, FragmentColorShareThreeBinding binding) {
      this.variant = 0;
      this.flag = flag;
      this.target = binding;
   }

   public JigsawSortTask(DragJigsawPresenter presenter, boolean flag) {
      this.variant = 1;
      this.target = presenter;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         FragmentColorShareThreeBinding binding = (FragmentColorShareThreeBinding)this.target;
         ImageView image = binding.ivCnWaterMark;
         if (this.flag) {
            image.setVisibility(View.VISIBLE);
         } else {
            image.setVisibility(View.INVISIBLE);
         }
         return;
      default:
         DragJigsawPresenter presenter = (DragJigsawPresenter)this.target;
         if (this.flag) {
            // The puzzle is sorted when every piece sits at its own index
            boolean sortFinished = true;
            // For example, [0, 2, 1] fails at index 1 and leaves sortFinished false, while [0, 1,
            // 2] passes. An empty list counts as solved.
            for (int i = 0; i < presenter.positionSortList.size(); i++) {
               if (presenter.positionSortList.get(i).intValue() != i) {
                  sortFinished = false;
               }
            }
            String positionSort = new Gson().toJson(presenter.positionSortList);
            presenter.pinTuDb.setPositionSort(positionSort);
            presenter.pinTuDb.setIsSortFinished(sortFinished);
            if (sortFinished) {
               // The finish mark is written by the record's path before the full record update
               // below.
               DataBaseManager.getInstance().updatePinTuFinish(presenter.pinTuDb.getPath());
            }
            DataBaseManager.getInstance().updatePinTu(presenter.pinTuDb);
            if (sortFinished && presenter.view != null) {
               // Observable.empty completes at once, so the DragJigsawRunAction runs from
               // doOnComplete on the main thread. The stream is composed with a binding to the
               // view's DESTROY activity event, and the cast requires the view to be a
               // LifecycleProvider.
               Observable.empty().compose(LifecycleExtensionsKt.bindUntilEvent2(ActivityEvent.DESTROY, (lifecycle.LifecycleProvider) presenter.view))
                     .observeOn(AndroidSchedulers.mainThread()).doOnComplete(new DragJigsawRunAction(presenter)).subscribe();
            }
         } else {
            DataBaseManager.getInstance().updatePinTu(presenter.pinTuDb);
         }
      }
   }
}

/*
 * Refreshes the town screen after connectivity returns and asks again for missing town downloads.
 * With retryCount 0 it reloads the town list. On later passes it rebuilds the town item views from
 * the fragment's current list and state, provided the view exists, and hands them to the
 * presenter. Each pass then posts a download event for every unlocked town whose list JSON is
 * missing. While time is untrusted and the network is up, it posts a TownTask to the handler after
 * 3 seconds.
 */
package app.listeners3;

import androidx.viewbinding.ViewBinding;

import app.resources.PremiumUtils;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.databinding.FragmentTownNewLayoutBinding;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

import app.async.task.StringBuilderUtils;
import app.callbacks.TownObserver;
import app.callbacks.TownTask;
import app.colorcluster.KeyValueHolder;
import com.melritor.base.BasePresenter;
import app.time.TrustedTime;
import app.util3.DebugLog;
import app.util3.NetworkMonitor;

import java.util.ArrayList;
import java.util.List;

public final class TownNetworkRetryTask implements Runnable {
   public final NewTownFragment fragment;
   public final int retryCount;

   public TownNetworkRetryTask(NewTownFragment fragment, int retryCount) {
      this.fragment = fragment;
      this.retryCount = retryCount;
   }

   @Override
   public final void run() {
      NewTownFragment fragment = this.fragment;
      int retryCount = this.retryCount;
      // The first pass fetches data, while later passes only redraw from the fragment's stored
      // list and state.
      if (retryCount == 0) {
         fragment.loadTownList();
      } else if (fragment.isViewCreated) {
         ViewBinding binding = fragment.binding;
         if (binding != null) {
            ((FragmentTownNewLayoutBinding) binding).townContainer.removeAllViews();
            ArrayList list = ((FragmentTownNewLayoutBinding) fragment.binding).townContainer
                  .addTownItems((List) fragment.townList.get(), fragment.townState.get(), new TownObserver(fragment));
            BasePresenter presenter = fragment.presenter;
            if (presenter != null) {
               ((TownFragmentPresenter) presenter).setTownViews(list);
            }
         }
      }
      // townList.get() is cast and iterated without a null check, so it must already hold a list
      // when this runs.
      for (TownDataBean.TownItemData data : (List<TownDataBean.TownItemData>) fragment.townList.get()) {
         // Only unlocked towns without their list JSON are re-requested, and the event carries the
         // item with false under the needDownTownList key.
         if (data.isUnLock && !data.isListJsonExist()) {
            StringBuilderUtils.appendAndLog(new StringBuilder("town onNetworkAvailable, retry download "), data.uuid, "devlog");
            EventBusManager.Companion.getInstance().post(new KeyValueHolder("needDownTownList", data, Boolean.FALSE));
         }
      }
      boolean networkAvailable = NetworkMonitor.Companion.getInstance(PremiumUtils.context).isAvailable.get();
      // Retry later while the clock is not trusted yet, at most five times
      if (!TrustedTime.isTrusted() && networkAvailable && retryCount < 5) {
         DebugLog.d("devlog", "town onNetworkAvailable, time still not trusted, retry " + (retryCount + 1));
         fragment.handler.postDelayed(new TownTask(fragment, retryCount, 1), 3000L);
      }
   }
}

/*
 * When the network monitor reports connectivity, clears every pending callback and message on the
 * town fragment's handler, which drops retry passes queued there. It then runs a TownRefreshTask
 * with 0 on the database executors.
 */
package app.listeners3;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.NewTownFragment;

import app.util3.DebugLog;
import app.util3.NetworkMonitor;

public final class TownNetworkCallback implements NetworkMonitor.Listener {
   public final NewTownFragment fragment;

   public TownNetworkCallback(NewTownFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onNetworkAvailable() {
      NewTownFragment fragment = this.fragment;
      DebugLog.d("devlog", "town onNetworkAvailable, refresh town list");
      fragment.handler.removeCallbacksAndMessages(null);
      DataBaseManager.getInstance().getExecutors().execute(new TownRefreshTask(fragment, 0));
   }
}

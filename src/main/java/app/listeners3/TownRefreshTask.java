package app.listeners3;

import com.melritor.ui.fragment.NewTownFragment;

/**
 * Refreshes the town list once the network is back. It is started on a background executor and
 * hands the refresh to the fragment's main-thread handler, since the refresh rebuilds views.
 * Kind 0 is the only kind.
 */
public final class TownRefreshTask implements Runnable {
   public final NewTownFragment fragment;
   public final int kind;

   public TownRefreshTask(NewTownFragment fragment, int kind) {
      this.fragment = fragment;
      this.kind = kind;
   }

   @Override
   public final void run() {
      NewTownFragment fragment = this.fragment;
      fragment.handler.post(fragment::refresh);
   }
}

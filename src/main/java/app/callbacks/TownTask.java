/*
 * Defers work keyed by an index. Mode 0 passes the applovin h2_2 target and the index to h2_2.f.
 * Any other mode queues a TownDisposeRunnable for a NewTownFragment on the database manager's
 * executor.
 */
package app.callbacks;

import com.applovin.impl.h2_2;
import app.listeners3.TownDisposeRunnable;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.NewTownFragment;

public final class TownTask implements Runnable {
    public final Object target;
    public final int index;
    public final int mode;

    /**
     * The second argument is the index and the third is the mode.
     */
    public TownTask(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                h2_2.f((h2_2) this.target, this.index);
                return;
            default:
                TownTask townTask = this;
                // The runnable receives index + 1, so an index of 2 queues work for 3.
                int i = townTask.index + 1;
                NewTownFragment newTownFragment = (NewTownFragment) townTask.target;
                // getClass() throws on a null fragment before anything is queued.
                newTownFragment.getClass();
                DataBaseManager.getInstance().getExecutors().execute(new TownDisposeRunnable(newTownFragment, i));
                return;
        }
    }
}

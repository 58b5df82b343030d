/*
 * Cleans up after the town head selection dialog closes. It detaches the dialog's list from its
 * adapter and layout manager, drops its first item decoration and logs the town head now stored
 * for the user. It then disposes any pending head selection subscription held by the activity.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogTownHeadSelectLayoutBinding;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

import com.obdatra.app.lib.promote.Analytics;

public final class TownHeadSelectDismissListener implements DialogInterface.OnDismissListener {
    public final TownActivity activity;
    public final DialogTownHeadSelectLayoutBinding binding;

    public TownHeadSelectDismissListener(TownActivity activity, DialogTownHeadSelectLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        List<String> townHeadNames = TownActivity.townHeadNames;
        TownActivity townActivity = this.activity;
        townActivity.getClass();
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
        // Expects at least one item decoration to be present, since RecyclerView throws
        // IndexOutOfBoundsException for an invalid index.
        recyclerView.removeItemDecorationAt(0);
        Analytics.logEvent("intown_role_apply", DataBaseManager.getInstance().getUserTownHead());
        // The field is set to null after dispose, so a later dismiss finds nothing to dispose and
        // skips this block.
        if (townActivity.headSelectDisposable != null && !townActivity.headSelectDisposable.isDisposed()) {
            townActivity.headSelectDisposable.dispose();
            townActivity.headSelectDisposable = null;
        }
    }
}

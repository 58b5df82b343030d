/*
 * Handles three kinds of click, chosen by type: run an action after closing its dialog, remove a
 * picture row from a feedback adapter, or store the tapped artwork in Compose state. target and
 * extra are cast per case, so their classes must match the type given at construction.
 */
package app.listeners;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.dao.bean.ArtWork;

import io.reactivex.functions.Action;

import app.util3.DebugLog;

public final class MixedClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public MixedClickListener2(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object mObject = this.target;
        Object extra = this.extra;
        switch (type) {
            case 0:
                Action action = (Action) extra;
                ((MaterialDialog) mObject).dismiss();
                // The dialog is already dismissed when the action runs, and an exception from the
                // action is printed rather than thrown out of the click handler.
                try {
                    action.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                FeedbackUsagePictureAdapter adapter = (FeedbackUsagePictureAdapter) mObject;
                int adapterPosition = ((BaseVbHolder) extra).getAdapterPosition();
                // A holder no longer bound to a row reports a negative position
                // (RecyclerView.NO_POSITION is -1), and removing at that index would throw, so the
                // click is ignored.
                if (adapterPosition < 0) {
                    break;
                }
                adapter.getData().remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
                // Notifying the whole range binds the rows after the removed one again at their
                // new positions.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                break;
            default:
                ArtWork item = (ArtWork) mObject;
                MutableState selectArtWork = (MutableState) extra;
                DebugLog.logWithTag("dev", "onClick " + item);
                // Writing the state triggers recomposition of any composable that reads it.
                selectArtWork.setValue(item);
                break;
        }
    }
}

/*
 * Dismisses the given MaterialDialog on click. Every type value, including any outside 0 to 3,
 * ends in the same dismiss call; types 1 and 2 first read a static field of RankActivity or
 * TownActivity.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Selects among branches that all dismiss, so any int is accepted.
     */
    public final int type;
    public final MaterialDialog dialog;

    /**
     * The constructor takes the dialog first and the type second, the reverse of the field order.
     */
    public DialogDismissClickListener(MaterialDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                int initialTab = RankActivity.initialTab;
                dialog.dismiss();
                break;
            case 2:
                List<String> sceneIds = TownActivity.sceneIds;
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }

    }
}

/*
 * Sends view clicks to one of two behaviours chosen by an action code, with untyped receiver and
 * argument slots whose real types depend on that code. Action 0 forwards an artwork item click.
 * Any other code closes the login prompt and finishes the waiting observable, then opens the login
 * page.
 */
package click;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.fragment.MineFragment;

import com.obdatra.app.lib.promote.Analytics;

import app.ui.click.ItemClickCallback;

import io.reactivex.ObservableEmitter;

public final class RewardClickListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    public RewardClickListener(Object receiver, Object firstArgument, Object secondArgument, int action) {
        this.action = action;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ArtWork.onNormalItemClick((ArtWork) this.receiver, (ItemClickCallback) this.firstArgument, (BaseViewHolder) this.secondArgument, view);
                return;
            default:
                ((MaterialDialog) this.receiver).dismiss();
                ((ObservableEmitter) this.firstArgument).onNext(1);
                ((ObservableEmitter) this.firstArgument).onComplete();
                Analytics.logEvent("login_popup", "coin");
                // Passes "coin" as both source arguments, matching the logged event.
                MineFragment.openLoginPage((Activity) this.secondArgument, "coin", "coin");
                return;
        }
    }
}

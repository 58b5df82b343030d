/*
 * Routes one click to one of several screens or objects, chosen by the type number fixed at
 * construction. The target is held as a plain Object and cast inside each case, so whoever creates
 * the listener must pair the type with a target of the matching class; a mismatch fails with a
 * ClassCastException on the first click rather than at construction. Any type outside 0 to 5 falls
 * to the default branch.
 */
package app.listeners;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import com.inmobi.media.O6;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.activity.InvitedActivity;
import com.melritor.ui.kt_activity.NewPostActivity;

import io.reactivex.ObservableEmitter;

import kk.DragJigsawHowToDialogKt;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Receiver of the click; which class it must be depends on type.
     */
    public final Object target;
    public final int type;

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.target;
        // Types 0, 2, 5 and the default hand the clicked view on; types 1, 3 and 4 act on the
        // target alone.
        switch (this.type) {
            case 0: {
                ((LoginTransferActivity) object).downloadUserData(view);
                break;
            }
            case 1: {
                // emits an empty countdown and finishes the stream
                Pair countdown = new Pair("00:00:00", "");
                ObservableEmitter emitter = (ObservableEmitter) object;
                emitter.onNext(countdown);
                emitter.onComplete();
                break;
            }
            case 2: {
                ExploreChallengeItem.openChallengeMonth((ChallengeBean.ChallengeMonthBean) object, view);
                break;
            }
            case 3:
                DragJigsawActivity jigsawActivity = (DragJigsawActivity) object;
                DragJigsawHowToDialogKt.showHowToDialog(jigsawActivity);
                break;
            case 4:
                Activity invitedActivity = (InvitedActivity) object;
                // Closing the invite screen is the whole action for this type; nothing is handed
                // back to the caller.
                invitedActivity.finish();
                break;
            case 5: {
                NewPostActivity postActivity = (NewPostActivity) object;
                postActivity.onClick(view);
                break;
            }
            default: {
                O6.a((O6) object, view);
            }
        }

    }
}

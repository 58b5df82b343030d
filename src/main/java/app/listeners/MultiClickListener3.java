/*
 * Routes a click to one of seven cases chosen by type, casting the single stored target to the
 * class that case expects. The cases are: finish the limit bonus screen, dismiss a Facebook SSO
 * dialog, call getClass on a challenge detail adapter, forward to two AppLovin handlers, reset and
 * animate the multi-share screen, or select a feedback usage tab. The first constructor accepts
 * any context-menu listener as target, so the caller must match it to the type.
 */
package app.listeners;

import android.view.View;

import com.facebook.login.FBLoginSSONoAppDialog;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.FeedBackUsageBean;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

public final class MultiClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener3(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                int requestCode = LimitBonusActivity.REQUEST_CODE;
                ((LimitBonusActivity) obj).finish();
                return;
            }

            case 1: {
                FBLoginSSONoAppDialog this$0 = (FBLoginSSONoAppDialog) obj;
                this$0.dismiss();
                return;
            }

            case 2: {
                ((ChallengeDetailAdapter) obj).getClass();
                return;
            }

            case 3: {
                com.applovin.impl.n_2.b((com.applovin.impl.n_2) obj, view);
                return;
            }

            case 4: {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) obj, view);
                return;
            }

            case 5: {
                ColorShareOneFragment this$02 = (ColorShareOneFragment) obj;
                // The share activity may be absent; the animation toggles either way.
                NewColorMultiShareActivity newColorMulti = this$02.getShareActivity();
                if (newColorMulti != null) 
                    newColorMulti.backToDefaultStatus();
                this$02.toggleAnimation();
                return;
            }

            default: {
                FeedBackUsageFragment this$0 = (FeedBackUsageFragment) obj;
                Object tag = view.getTag();
                // Tabs carry their FeedBackUsageBean as the view tag, and a view with any other
                // tag, or none, is ignored. The selected index is stored first, then the tab
                // highlight and the problem list are updated.
                if (tag instanceof FeedBackUsageBean) {
                    FeedBackUsageBean usageBean = (FeedBackUsageBean) tag;
                    this$0.selectedIndex = usageBean.usageIndex;
                    this$0.updateTabSelection();
                    this$0.toggleProblems();
                }
                return;
            }
        }
    }

    /**
     * Always builds a type 2 listener, and only the adapter is kept from the arguments.
     */
    public MultiClickListener3(ChallengeDetailAdapter challengeDetailAdapter, long j, IChallengeColorFun iChallengeColorFun, int i) {
        this.type = 2;
        this.target = challengeDetailAdapter;
    }
}

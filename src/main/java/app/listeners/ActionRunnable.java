/*
 * A single Runnable carries out one of ten deferred actions on the target it was given, chosen by
 * the type passed at construction. Type 0 gives the challenge month list's collapsing toolbar a
 * minimum height equal to the title layout's current height. Types 1 to 9 pass the target to
 * methods of ad and identity library classes, and type 8 takes a JSON object as its target.
 */
package app.listeners;

import com.inmobi.media.D5;
import com.inmobi.media.K9;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Any value above 8 runs the last branch.
     */
    public final int type;
    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int defaultValue = ChallengeMonthListActivity.DEFAULT_VALUE;
                ActivityChallengeMonthListLayoutBinding binding = ((ChallengeMonthListActivity) this.target).binding;
                // getHeight returns 0 until the title layout has been laid out, so the copied
                // minimum only reflects the title once layout has happened.
                binding.collapsingToolbar.setMinimumHeight(binding.titleLayout.getHeight());
                return;
            case 1:
                com.applovin.impl.b4_2.k((com.applovin.impl.b4_2) this.target);
                return;
            case 2:
                ((com.applovin.impl.k2) this.target).notifyDataSetChanged();
                return;
            case 3:
                com.applovin.impl.t1.C((com.applovin.impl.t1) this.target);
                return;
            case 4:
                com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2) this.target);
                return;
            case 5:
                com.applovin.impl.sdk.j_2.o((com.applovin.impl.sdk.j_2) this.target);
                return;
            case 6:
                NativeAd$b.b((NativeAd) this.target);
                return;
            case 7:
                D5.b((D5) this.target);
                return;
            case 8:
                K9.b((JSONObject) this.target);
                return;
            default:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
        }
    }
}

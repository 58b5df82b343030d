/*
 * A Runnable that dispatches on type with a target and an argument. Its branches spin the lucky
 * slot's right reel, set the explore sub screen's collapsing toolbar minimum height to a layout's
 * height, update a stored user name, and forward to ad library callbacks. Any value above 8
 * reaches the last branch.
 */
package app.listeners;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.inmobi.media.C0;
import com.inmobi.media.E0;
import com.inmobi.media.ya_2;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import java.lang.ref.WeakReference;

public final class ViewRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * target and arg must match the casts of the chosen branch, or run throws ClassCastException.
     */
    public ViewRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The right reel reads index 2 of the pair's first array, so that array needs at
                // least three entries; DialogRunnable's type 0 reads index 1 for the middle reel.
                boolean isSpinning = DailyBonusActivity.isSpinning;
                ((HomeTigerLuckyLayoutBinding) this.target).reelRight.scroll(((int[]) ((Pair) this.arg).first)[2], 3500);
                return;
            case 1:
                // The layout's height is 0 until it has been measured, so the toolbar minimum only
                // reflects it after layout.
                int defaultValue = ExploreSubActivity.DEFAULT_VALUE;
                ((CollapsingToolbarLayout) this.target).setMinimumHeight(((ConstraintLayout) this.arg).getHeight());
                return;
            case 2:
                CommonDataBase.callUpdateUserName((CommonDataBase) this.target, (String) this.arg);
                return;
            case 3:
                com.applovin.impl.v3.a((com.applovin.impl.v3) this.target, (WebView) this.arg);
                return;
            case 4:
                com.applovin.impl.mediation.c_2.a((com.applovin.impl.mediation.c_2) this.target, (com.applovin.impl.w2) this.arg);
                return;
            case 5:
                ((com.applovin.mediation.MaxAdListener) this.target).onAdDisplayed((MaxAd) this.arg);
                return;
            case 6:
                BiddingBaseManager.a((BiddingBaseManager) this.target, (BiddingSignals) this.arg);
                return;
            case 7:
                C0.a((E0) this.target, (WeakReference) this.arg);
                return;
            case 8:
                com.inmobi.media.q1_2.a((com.inmobi.media.q1_2) this.target, (RelativeLayout) this.arg);
                return;
            default:
                ya_2.a((ya_2) this.target, (String) this.arg);
                return;
        }
    }
}

/*
 * Handles the end of a rewarded ad for a locked challenge slice. It records the unlocked index
 * through the challenge's function object, hides the lock layout, and passes the adapter, index,
 * source and function to the owner's unlockChallenge. Jigsaw challenges also log an ad-completed
 * analytics event.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.JigsawChallengeFunction;

import analytics.AnalyticsEvents;

import lock_new.NoOpAdListener;

/**
 * 激励广告看完后解锁对应挑战分片的回调。
 */
public final class ChallengeUnlockAdCallback extends NoOpAdListener {
    public final ChallengeDetailActivity.DetailListener owner;
    public final IChallengeColorFun colorFunction;
    /**
     * Index of the slice to unlock; the same value is both saved and passed to unlockChallenge.
     */
    public final int unlockIndex;
    public final LinearLayout layout;
    public final ChallengeDetailAdapter.ChallengeDetailSliceAdapter sliceAdapter;
    public final String source;

    public ChallengeUnlockAdCallback(
            ChallengeDetailActivity.DetailListener owner,
            IChallengeColorFun colorFunction,
            int unlockIndex,
            LinearLayout layout,
            ChallengeDetailAdapter.ChallengeDetailSliceAdapter sliceAdapter,
            String source
    ) {
        this.owner = owner;
        this.colorFunction = colorFunction;
        this.unlockIndex = unlockIndex;
        this.layout = layout;
        this.sliceAdapter = sliceAdapter;
        this.source = source;
    }

    @Override
    public final void onAdFinishWatched() {
        // Saving comes before the owner is notified, so unlockChallenge runs only after
        // saveUnLockIndex has returned.
        colorFunction.saveUnLockIndex(unlockIndex);
        layout.setVisibility(View.GONE);
        String str = source;
        ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter = sliceAdapter;
        int i = unlockIndex;
        IChallengeColorFun fun = colorFunction;
        owner.unlockChallenge(adapter, i, str, fun);
        // Only the jigsaw function type is counted under the monthchallenge_jigsaw tag; other
        // types log nothing here.
        if (fun instanceof JigsawChallengeFunction) {
            AnalyticsEvents.logAdDoneTotal("monthchallenge_jigsaw");
        }
    }
}

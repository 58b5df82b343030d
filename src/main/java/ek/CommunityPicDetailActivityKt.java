/*
 * Opens the detail screen of a community post from whichever activity is current, possibly behind
 * an interstitial. openPostDetail builds a navigation action that copies the post's fields into
 * intent extras, then decides from PremiumUtils and RateLimiter whether an ad should come first.
 * When an ad is wanted and a unit exists, the ad path goes through CommonAdUmManager and hands the
 * action to an AdCallbackWrapper; otherwise the action runs at once. RateLimiter is marked after
 * an ad attempt and advanced one step when no ad was wanted.
 */
package ek;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.ActivityStack;

import app.resources.PremiumUtils;

import analytics.RateLimiter;

import app.util3.DebugLog;

import com.melritor.dao.table.PostBean;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivityAutoBundle;
import com.melritor.viewModel.AdCallbackWrapper;
import com.melritor.viewModel.CreateViewModel;

import app.adsmanager.CommonAdUmManager;

import kk.SubNewYearDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class CommunityPicDetailActivityKt {
    public static final void openPostDetail(PostBean post) {
        DebugLog.logWithTag("dev", "PostBean = " + post);
        Activity curActivity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
        // With no current activity nothing opens and RateLimiter is left untouched.
        if (curActivity == null) {
            return;
        }
        String tag = CreateViewModel.TAG;
        final class _goToDetailActivity$1 extends Lambda implements Function0 {
            public _goToDetailActivity$1() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CommunityPicDetailActivityAutoBundle yourBundle = new CommunityPicDetailActivityAutoBundle();
                PostBean postBean = post;
                yourBundle.headUrl = postBean.getAvatar();
                yourBundle.followCount = postBean.getFavoritesCount();
                yourBundle.createTime = postBean.getCreatedTime();
                yourBundle.userId = postBean.getCreatorId();
                yourBundle.nickName = postBean.getNickName();
                yourBundle.postId = postBean.getPostId();
                yourBundle.postUrl = postBean.getPostUrl();
                yourBundle.imageType = postBean.getImageType();
                ArrayList<String> tagName = postBean.getTagName();
                // A post without tags sends an empty list, never null, under "tagName".
                if (tagName == null) {
                    tagName = new ArrayList<>();
                }
                yourBundle.tagName = tagName;
                Activity activity = curActivity;
                // Started from the captured current activity without extra flags, so the detail
                // screen joins that activity's task.
                Intent intent = new Intent(activity, (Class<?>) CommunityPicDetailActivity.class);
                Bundle mExtras = new Bundle();
                intent.putExtra("nickName", yourBundle.nickName);
                intent.putExtra("headUrl", yourBundle.headUrl);
                intent.putExtra("userId", yourBundle.userId);
                intent.putExtra("createTime", yourBundle.createTime);
                intent.putExtra("postId", yourBundle.postId);
                intent.putExtra("postUrl", yourBundle.postUrl);
                intent.putExtra("followCount", yourBundle.followCount);
                intent.putStringArrayListExtra("tagName", yourBundle.tagName);
                intent.putExtra("imageType", yourBundle.imageType);
                // An empty Bundle is still attached under "bundle".
                intent.putExtra("bundle", mExtras);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        _goToDetailActivity$1 action = new _goToDetailActivity$1();
        DebugLog.logMessage("onGlobalItemClick currentActivity = " + curActivity);
        boolean needShowInterAd = false;
        // An ad is wanted only for users who are not ad-free, and then either when RateLimiter
        // allows it and more than 6000 ms passed since PremiumUtils.timestamp (timestamp 100000,
        // now 107000: 7000 > 6000), or on step 1 while the timestamp is still 0; && binds tighter
        // than ||, so the time test belongs to the first branch only.
        if (!PremiumUtils.isAdFree() && (RateLimiter.canShowAd() && System.currentTimeMillis() - PremiumUtils.timestamp > 6000 || RateLimiter.stepCount == 1 && PremiumUtils.timestamp == 0)) {
            needShowInterAd = true;
        }
        if (needShowInterAd) {
            CommonAdUmManager commonAdUmManager = CommonAdUmManager.Companion.getInstance();
            // A null unit opens the post without an ad and without marking or advancing
            // RateLimiter.
            String cachedInterId = commonAdUmManager.mainDelegate.getAdUnitIdMain();
            if (cachedInterId != null) {
                // shownCount grows only when the Context-based showInterstitial reports true.
                if (commonAdUmManager.showInterstitial(curActivity, cachedInterId, false)) {
                    SubNewYearDialog.shownCount++;
                }
                DebugLog.logWithTag("dev", "onGlobalItemClick showInterAd id ".concat(cachedInterId));
                // The action goes to AdCallbackWrapper with a weak reference to the activity and
                // is not run directly on this branch.
                commonAdUmManager.showInterAd(curActivity, cachedInterId, new AdCallbackWrapper(new WeakReference<>(curActivity), cachedInterId, action), "");
                // Marked after both calls, whatever showInterstitial returned.
                RateLimiter.markShown();
            } else {
                action.invoke();
            }
        } else {
            action.invoke();
            // The step counter advances only on the branch where no ad was wanted.
            RateLimiter.advanceStep();
        }
    }
}

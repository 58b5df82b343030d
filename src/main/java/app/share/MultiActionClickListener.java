/*
 * Handles clicks for two unrelated actions chosen by the action code. Code 0 shares an invite code
 * as plain text through a chooser. Any other code claims a bonus tool on the coloring screen
 * through a rewarded ad. The roles of first and second depend on the code: for 0, first is a
 * UserProfile that may be null and second is an InvitedActivity. Otherwise, first is a
 * NewColorActivity and second is its binding. A mismatched pair fails at the casts.
 */
package app.share;

import com.no.color.R;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.InvitedActivity;
import com.melritor.ui.activity.NewColorActivity;

import java.util.Arrays;

import com.obdatra.app.lib.promote.Analytics;
import app.flow.BonusAdCallback;
import app.lock.LockFunctionManager;
import app.lock.WatchAdListener;
import app.rx.ChallengeView;
import analytics.AnalyticsEvents;
import app.util3.InviteCodeUtils;
import ads2.InterstitialAdLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                InvitedActivity activity = (InvitedActivity) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.trackEvent("invite_now");
                UserProfile userProfile = (UserProfile) first;
                // The invite event is already logged at this point, but with no profile nothing is
                // shared.
                if (userProfile == null) {
                    return;
                }
                // The shared code is derived from the user's server id and fills both format
                // strings below.
                String invitementCode = InviteCodeUtils.buildInvitedCode(userProfile.getUserServerId());
                Intrinsics.checkNotNullExpressionValue(invitementCode, "getInvitedCodeByUserId(...)");
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                    // trimIndent drops the blank first and last lines and the shared indentation,
                    // so the first share string stands between line breaks.
                    String shareBody = StringsKt.trimIndent("\n                \n                " + activity.getString(R.string.fission_share_go_1) + "\n                \n                ");
                    String string = activity.getString(R.string.fission_share_go_2);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String format = String.format(string, Arrays.copyOf(new Object[]{invitementCode}, 1));
                    StringBuilder sb = new StringBuilder();
                    sb.append(shareBody);
                    sb.append("\r\n ");
                    sb.append(format);
                    sb.append("\r\n ");
                    // Final text order: the body, CRLF, the second string formatted with the code,
                    // CRLF, the third string, the share link formatted with the code, and a
                    // closing CRLF.
                    shareIntent.putExtra("android.intent.extra.TEXT", sb.toString() + activity.getString(R.string.fission_share_go_3) + String.format(activity.getString(R.string.share_link), Arrays.copyOf(new Object[]{invitementCode}, 1)) + " \r\n");
                    activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                NewColorActivity activity = (NewColorActivity) first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityNewColorBinding binding = (ActivityNewColorBinding) second;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                ActivityNewColorHeadBinding headerView = binding.headBinding;
                Intrinsics.checkNotNullExpressionValue(headerView, "activityNewColorHead");
                NewColorPresenter presenter = activity.presenter;
                if (presenter != null) {
                    // The pending tool type becomes the one being rewarded, and the request marker
                    // resets to "INIT" before any ad is tried, so the reset holds even if no ad
                    // shows.
                    String type = presenter.lastAdType;
                    presenter.rewardingFunction = type;
                    presenter.lastAdType = "INIT";
                    // Only the four bonus types log an event; any other value, "INIT" included,
                    // logs nothing but still goes on to the ad request.
                    switch (type) {
                        case "SHOW_BONUS_BOMB":
                            AnalyticsEvents.trackColoringEvent("analytics_co16");
                            break;
                        case "SHOW_BONUS_HINT":
                            AnalyticsEvents.trackColoringEvent("analytics_co16_2");
                            break;
                        case "SHOW_BONUS_WAND":
                            AnalyticsEvents.trackColoringEvent("analytics_co16_1");
                            break;
                        case "SHOW_BONUS_BUCKET":
                            AnalyticsEvents.trackColoringEvent("analytics_co15");
                            break;
                    }
                    BonusAdCallback rewardCallback = new BonusAdCallback(presenter);
                    ChallengeView view2 = presenter.view;
                    if (view2 != null) {
                        LockFunctionManager manager = presenter.lockFunctionManager;
                        if (manager != null) {
                            // The presenter's view is cast to a FragmentActivity because the ad
                            // calls need an activity.
                            FragmentActivity activity2 = (FragmentActivity) view2;
                            InterstitialAdLoader interstitialAdLoader = manager.getRewardedAd();
                            // If a rewarded ad is already loaded, it is handed a WatchAdListener
                            // that reports back through BonusAdCallback. Otherwise a bonus reward ad
                            // is requested.
                            if (interstitialAdLoader != null && interstitialAdLoader.isLoaded()) {
                                InterstitialAdLoader interstitialAdLoader2 = manager.getRewardedAd();
                                if (interstitialAdLoader2 != null) {
                                    // The loaded ad is fetched again right before use and shown
                                    // under the "Reward_BonusTool" placement.
                                    interstitialAdLoader2.load(activity2, new WatchAdListener(rewardCallback, manager, activity2), "Reward_BonusTool");
                                }
                            } else {
                                manager.loadBonusRewardAd(activity2, true);
                            }
                        }
                    }
                }
                // The header animation is hidden whether or not an ad
                // started, even without a presenter.
                LottieAnimationView animationView = headerView.animationView;
                animationView.setVisibility(View.INVISIBLE);
                animationView.cancelAnimation();
                return;
            }
        }
    }
}

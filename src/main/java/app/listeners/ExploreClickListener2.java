/*
 * Handles clicks for the explore area and related dialogs. The branch is picked by the kind given
 * at construction, and the stored target is cast to the type that branch expects. Kind 0 opens a
 * probability dialog over an activity. Kind 1 opens the FAQ "not solved" dialog and wires its
 * buttons. Kind 2 cancels a web dialog. Every other kind reads the clicked view's integer tag to
 * start an explore screen and log an analytics event. The target is typed as
 * View.OnCreateContextMenuListener so that activities, fragments and dialogs can all be held; a
 * mismatched kind and target fail with ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsEvents;
import app.common.DialogHelper;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.databinding.DialogFaqLayoutBinding;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.activity.MainActivity;
import com.gardebex.ad_common.view.CustomTextView;

import com.obdatra.app.lib.promote.Analytics;

public final class ExploreClickListener2 implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public ExploreClickListener2(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener targetRef = this.listener;
        switch (this.kind) {
            case 0: {
                boolean z = DailyBonusActivity.isSpinning;
                int dialog_tiger_probability_layout = R.layout.dialog_tiger_probability_layout;
                int dialog_probability_radius_bg = R.drawable.dialog_probability_radius_bg;
                // The dialog is built with 336 as its width argument; close is looked up on the
                // created dialog, so the layout must contain an R.id.close view or
                // setOnClickListener throws NullPointerException.
                MaterialDialog materialDialog = DialogHelper.createRatioWidthDialog((Activity) targetRef, dialog_tiger_probability_layout, dialog_probability_radius_bg, 336.0F);
                View closeView = materialDialog.findViewById(R.id.close);
                closeView.setOnClickListener(new DialogClickListener3(materialDialog, 0));
                materialDialog.show();
                break;
            }
            case 1: {
                FAQDetailActivity faqDetailActivity = (FAQDetailActivity) targetRef;
                faqDetailActivity.getClass();

                // faq_not_solved is logged before the dialog is built, so the event is sent even
                // when the dialog is not shown later.
                Analytics.sendEvent("faq_not_solved");
                MaterialDialog materialDialog_custom = DialogHelper.createRatioWidthDialog(faqDetailActivity, R.layout.dialog_faq_layout, R.drawable.explore_daily_circle_bg, 280.0F);
                // Tapping outside the dialog does not close it.
                materialDialog_custom.setCanceledOnTouchOutside(false);

                View customView = materialDialog_custom.getCustomView();
                // Without a custom view there is nothing to bind, so the dialog is created but
                // never shown.
                if (customView != null) {
                    DialogFaqLayoutBinding faqBinding = DialogFaqLayoutBinding.bind(customView);
                    CustomTextView tvCancel = faqBinding.tvCancel;

                    // Cancel gets a dismiss listener bound to this dialog; feedback gets a
                    // listener that holds both the activity and the dialog.
                    tvCancel.setOnClickListener(new DialogDismissClickListener(materialDialog_custom, 0));
                    faqBinding.tvFeedback.setOnClickListener(new FeedbackClickListener(0, faqDetailActivity, materialDialog_custom));
                    materialDialog_custom.show();
                    break;
                } else {
                    break;
                }
            }
            case 2: {
                com.facebook.internal.WebDialog dialog = (com.facebook.internal.WebDialog) targetRef;
                // The Kotlin check rejects a null dialog before cancel is called.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                break;
            }
            default: {
                ExploreFragment exploreFragment = (ExploreFragment) targetRef;
                Context activity = exploreFragment.getHostActivity();

                // A null view or a fragment with no host activity ends the click with no effect.
                if (view == null || activity == null) {
                    return;
                }
                // The view's tag selects which explore entry was tapped
                int tagValue = (Integer) view.getTag();
                if (tagValue == 1) {
                    // Tags 1 to 4 each log a numbered jigsaw event and then start their screen
                    // directly from the host activity.
                    Intent intent = new Intent(activity, ExploreDailyActivity.class);
                    AnalyticsEvents.trackJigsawEvent("analytics_ji1");
                    activity.startActivity(intent);
                } else if (tagValue == 2) {
                    Intent intent2 = new Intent(activity, ExploreNewArrivalsActivity.class);
                    AnalyticsEvents.trackJigsawEvent("analytics_ji2");
                    activity.startActivity(intent2);
                } else if (tagValue == 3) {
                    Intent intent3 = new Intent(activity, ExploreTopActivity.class);
                    AnalyticsEvents.trackJigsawEvent("analytics_ji3");
                    activity.startActivity(intent3);
                } else if (tagValue == 4) {
                    Intent intent4 = new Intent(activity, ExploreJigsawActivity.class);
                    AnalyticsEvents.trackJigsawEvent("analytics_ji4");
                    activity.startActivity(intent4);
                } else if (tagValue == 5) {
                    // Tags 5 and 7 start their screens through the shared activity stack instead
                    // of the host context.
                    ActivityStack.Holder.INSTANCE.startActivityOf(MoreDetailActivity.class);
                } else if (tagValue == 6) {
                    // Tag 6 acts only when hosted in MainActivity; vipzone_enter is skipped for
                    // ad-free users, but the vip category task is scheduled either way.
                    if (activity instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) activity;
                        if (!PremiumUtils.isAdFree()) {
                            Analytics.sendEventWithValue("vipzone_enter", "explore");
                        }
                        mainActivity.scheduleCategoryTask("vip");
                    }
                } else if (tagValue == 7) {
                    Analytics.sendEvent("explore_monthChallenge");
                    ActivityStack.Holder.INSTANCE.startActivityOf(ChallengeMonthListActivity.class);
                }
            }
        }
    }
}

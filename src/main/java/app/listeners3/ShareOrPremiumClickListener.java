/*
 * Click listener with two roles, chosen by kind. Kind 0 closes the town dialog, logs two analytics
 * events and opens the premium screen marked as coming from the town. Any other kind builds a
 * plain-text share intent with a store link and logs a settings share click. Owner and payload are
 * cast per branch, so kind 0 needs a NewTownFragment and a MaterialDialog, and other kinds need a
 * SettingActivity and an OverSeaServiceImpl.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.kt_activity.SettingActivity;

import com.obdatra.app.lib.promote.Analytics;
import analytics.AnalyticsEvents;
import app.oversea.OverSeaServiceImpl;

public final class ShareOrPremiumClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ShareOrPremiumClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (NewTownFragment) this.owner;
                ((MaterialDialog) this.payload).dismiss();
                AnalyticsEvents.logNewPremiumTown();
                AnalyticsEvents.logTownPopupClick399();
                PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
                bundle.fromTown = true;
                // Uses the fragment's current activity as the launch context.
                bundle.start(fragment.getActivity());
                return;
            }
            default: {
                Context context = (SettingActivity) this.owner;
                OverSeaServiceImpl service = (OverSeaServiceImpl) this.payload;
                String string = context.getString(R.string.share_content);
                boolean isHuaweiChannel = service.isHuaweiChannel;
                // Any exception while building or starting the chooser is printed and swallowed,
                // so the analytics event below still fires.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "no.pix");
                    // The share text is the localized share_content string wrapped in newlines,
                    // with the store link appended after it.
                    String text = "\n" + string + "\n";
                    // Huawei builds link to AppGallery, all others to Google Play
                    intent.putExtra("android.intent.extra.TEXT",
                            isHuaweiChannel ? text + "https://appgallery.huawei.com/#/app/APP_ID \n"
                            : text + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + " \n");
                    // Wrapping the intent in a chooser lets the user pick which app receives the
                    // share.
                    context.startActivity(Intent.createChooser(intent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Analytics.logEvent("settings_click", "share");
                return;
            }
        }
    }
}

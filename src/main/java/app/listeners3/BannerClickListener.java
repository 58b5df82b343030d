/*
 * Handles taps on a home banner. It logs an enter event, then opens the limited-bonus screen with
 * the banner's content background, using the banner and fragment given at construction.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melritor.bean.banner_data.BannerBean;
import com.melritor.ui.activity.LimitBonusActivityAutoBundle;
import com.melritor.ui.fragment.HomeFragment;

import com.obdatra.app.lib.promote.Analytics;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerBean.Detail banner;
    public final HomeFragment fragment;

    public BannerClickListener(BannerBean.Detail banner, HomeFragment fragment) {
        this.banner = banner;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Analytics.logEvent("event_enter", "home");
        String contentBg = banner.contentBg;
        // A banner with no content background only logs the event and opens nothing.
        if (contentBg != null) {
            LimitBonusActivityAutoBundle bundle = new LimitBonusActivityAutoBundle();
            bundle.setContentBg(contentBg);
            // Uses the fragment's current activity as the launch context.
            bundle.start(fragment.getActivity());
        }
    }
}

/*
 * Reacts to tab page changes in three steps. It restyles the newly selected and the previously
 * selected title TextViews, records the new position in the shared PageIndexHolder and in
 * TabPrefs, and logs analytics keyed on the page's subtitle. The previous position comes only from
 * indexHolder, so that holder must start out matching the first tab shown. fragments and pageViews
 * are read index by index, so they must line up.
 */
package app.factory;

import android.app.Application;
import android.widget.TextView;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.VipCategoryFragment;

import analytics.AnalyticsEvents;
import app.common.FontProvider;
import app.common.PreferenceHelpersKt;
import app.listeners2.TitledItem;
import app.resources.PremiumUtils;
import app.util3.TabPrefs;
import app.util3.TextGradientUtil;
import guide.GuideLogUtils;
import kotlin.jvm.internal.Intrinsics;
import com.obdatra.app.lib.promote.Analytics;

import java.util.List;

public final class TabPageChangeAdapter extends NavigationPageAdapter {
    public final PageIndexHolder indexHolder;
    public final List fragments;
    public final List pageViews;
    public final Application application;

    public TabPageChangeAdapter(PageIndexHolder pageIndexHolder, List fragments, List pageViews, Application application) {
        this.indexHolder = pageIndexHolder;
        this.fragments = fragments;
        this.pageViews = pageViews;
        this.application = application;
    }

    @Override
    public final void onPageSelected(int position) {
        List list = this.fragments;
        // An absent, empty or too-short fragment list ends the call early, leaving the stored
        // index and analytics untouched.
        if (list == null || list.size() <= 0 || position >= list.size()) {
            return;
        }
        TitledItem titledItem = (TitledItem) list.get(position);
        PageIndexHolder pageIndexHolder = this.indexHolder;
        List list2 = this.pageViews;
        // Highlight the newly selected tab title and reset the previously selected one
        if (list2 != null && list2.size() > 0 && position < list2.size() && pageIndexHolder.index < list2.size()) {
            // The selected title gets 19sp in the medium typeface, with gradient text only for the
            // VIP category page.
            TextView textView = (TextView) list2.get(position);
            textView.setTextSize(19.0f);
            Application application = this.application;
            textView.setTypeface(FontProvider.getMediumTypeface(application));
            if (titledItem instanceof VipCategoryFragment) {
                TextGradientUtil.applyGradientText(textView);
            }
            // The previously selected title loses any gradient shader and returns to 16sp in the
            // regular typeface.
            TextView textView2 = (TextView) list2.get(pageIndexHolder.index);
            textView2.getPaint().setShader(null);
            textView2.setTextSize(16.0f);
            textView2.setTypeface(FontProvider.getRegularTypeface(application));
            // An Integer tag on the selected title is used only for the package page. The title
            // text is reset, the number is saved under package_upgrade_info, and the tag is
            // cleared so this runs once.
            if (textView.getTag() instanceof Integer) {
                boolean z = titledItem instanceof PackageFragment;
                if (z) {
                    PackageFragment fragment = (PackageFragment) titledItem;
                    textView.setText(fragment.getTitle());
                    BaseApplication baseApplication = PremiumUtils.application;
                    Integer num = (Integer) textView.getTag();
                    num.getClass();
                    Intrinsics.checkNotNullParameter(baseApplication, "context");
                    PreferenceHelpersKt.putValue(baseApplication, "package_upgrade_info", num);
                    textView.setTag(null);
                }
            }
            GuideLogUtils.logPage(position, "NavigationPageAdapter onPageSelected is ", "");
        }
        // This runs even when the title views could not be restyled, so the next call compares
        // against this position.
        pageIndexHolder.index = position;
        TabPrefs.getInstance().store.enqueue(Integer.valueOf(position), "tab_index");
        // Each selection logs one extra event for the package page, or for the VIP page only when
        // the user is not ad-free, and then always logs the tab event with the subtitle.
        if (titledItem.getSubtitle().equals("package")) {
            AnalyticsEvents.logPackEnterHome();
        } else if (titledItem.getSubtitle().equals("vip") && !PremiumUtils.isAdFree()) {
            Analytics.logEvent("vipzone_enter", "home");
        }
        AnalyticsEvents.trackTabEvent("analytics_ta1", titledItem.getSubtitle(), null);
    }
}

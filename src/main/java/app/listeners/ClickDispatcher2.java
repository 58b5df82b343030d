/*
 * Dispatches a click to one of nine actions chosen by type, with target cast to whatever that
 * action needs. The actions are finishing an activity, applying a night-mode setting, opening a
 * social link from a URL, navigating, showing a search view, dismissing one of two dialog kinds,
 * forwarding a DIY tool click, and, for any other type, performing a native ad click. Each branch
 * does its work at once, except the follow-system path, which also schedules follow-up work on a
 * 100 ms timer.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.search.SearchView;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.databinding.ActivittNightModeSelectLayoutBinding;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.NightModeSelectActivity;
import com.melritor.ui.activity.DiyActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.util3.DebugLog;
import app.util3.NightModeUtil;
import app.oversea.SocialLinks;
import com.obdatra.app.lib.promote.Analytics;
import dialog.BaseBonusDialog;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object self = this.target;
        switch (this.type) {
            case 0:
                ((FAQDetailActivity) self).finish();
                break;
            case 1:
                NightModeSelectActivity activity = (NightModeSelectActivity) self;
                // The follow-system switch wins: when it is checked, isNightMode is ignored and -1
                // is passed. Otherwise isNightMode picks 2 for night and 1 for light, as the log
                // messages state.
                if (((ActivittNightModeSelectLayoutBinding) activity.binding).followSystemSwitch.isChecked()) {
                    DebugLog.logMessage("system follow mode is Select");
                    NightModeUtil.setNightMode(-1, activity);
                    // After 100 ms, DeleteAllFilesConsumer runs on the timer's thread, then
                    // NightModeConsumer(0) runs on the main thread; the returned Disposable is not
                    // kept.
                    Observable.timer(100, TimeUnit.MILLISECONDS).doOnNext(new DeleteAllFilesConsumer()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new NightModeConsumer(0)).subscribe();
                } else if (activity.isNightMode) {
                    DebugLog.logMessage("system follow mode is unSelect change mode to night");
                    NightModeUtil.setNightMode(2, activity);
                } else {
                    DebugLog.logMessage("system follow mode is unSelect change mode to light");
                    NightModeUtil.setNightMode(1, activity);
                }
                break;
            case 2:
                DebugLog.logWithTag("dev", "tg onclick");
                String url = (String) self;
                Uri uri = Uri.parse(url);
                // getPath() can return null, for example for an opaque URI; then no banner event
                // is logged, but the link is still opened below.
                String path = uri.getPath();
                if (path != null) {
                    // A path whose last slash is at index 0, such as /channel, is logged as TG. A
                    // deeper path such as /a/b has its last slash at 2 and is logged as bonus, and
                    // so is an empty path (index -1).
                    if (path.lastIndexOf("/") != 0) {
                        Analytics.logEvent("banner_click", "bonus");
                    } else {
                        Analytics.logEvent("banner_click", "TG");
                    }
                }
                // The application instance supplies the context, so the link opens without using
                // the clicked view's activity.
                SocialLinks.openTelegram(BaseApplication.Companion.getInstance(), url);
                break;
            case 3:
                // The NavController is resolved from the clicked view, so that view must sit
                // inside a navigation host.
                Navigation.findNavController(view).navigate((NavDirections) self);
                break;
            case 4:
                ((SearchView) self).show();
                break;
            case 5:
                ((MaterialDialog) self).dismiss();
                break;
            case 6:
                ((BaseBonusDialog) self).dismiss();
                break;
            case 7:
                DiyActivity diyActivity = (DiyActivity) self;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diyActivity, "this$0");
                // view is null-checked because invokeToolClick receives it along with the
                // activity.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                DiyActivity.invokeToolClick(diyActivity, view);
                break;
            // Every type above 7 ends here, so target must be a MaxNativeAd.
            default:
                ((MaxNativeAd) self).performClick();
        }
    }
}

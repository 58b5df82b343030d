/*
 * Routes a click to one of eight unrelated actions, chosen by kind, and casts the stored target to
 * the type each action needs. The actions close several kinds of dialog, pick a feedback topic or
 * export logs, open the premium store for users without premium, clear a cache entry, clear a
 * search field, or pass a tool click to the DIY screen. Kind and target are fixed at construction,
 * and a target of the wrong type throws ClassCastException on click. Any kind other than 0 to 6 is
 * treated as the DIY case.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.obdatra.app.lib.promote.Analytics;

import app.ads2.DataSourceEmitter;
import app.adsmanager.CommonAdUmManager;
import app.achievement.MappingFunction;
import app.common.CacheUtils;
import dialog.BaseBonusDialog;
import app.listeners3.LogExportFunction;
import event.store.CursorRowMapper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.search.SearchView;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.FeedBackFragment;
import com.melritor.ui.activity.DiyActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class MixedClickListener implements View.OnClickListener {
    // Selects which handler onClick runs for the target
    public final int kind;
    public final Object target;

    public MixedClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                List sceneIds = TownActivity.sceneIds;
                ((MaterialDialog) obj).dismiss();
                return;
            case 1:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                deviceAuthDialog.dismiss();
                return;
            case 2:
                FeedBackFragment feedBackFragment = (FeedBackFragment) obj;
                // This case branches on the clicked view's id, so one listener serves all three
                // feedback buttons; any other id does nothing.
                int id = it.getId();
                if (id == R.id.feedback_app) {
                    Analytics.logEvent("setting_feedback_choose", "app");
                    NavHostFragment.findNavController(feedBackFragment).navigate(R.id.feedback_to_app);
                    return;
                }
                if (id == R.id.feedback_usage) {
                    Analytics.logEvent("setting_feedback_choose", "usage");
                    NavHostFragment.findNavController(feedBackFragment).navigate(R.id.feedback_to_usage);
                    return;
                } else {
                    if (id == R.id.tvShareLog) {
                        // filter drops items before they reach doOnNext. Because onErrorReturn
                        // comes after doOnNext, its fallback value skips that consumer and the
                        // stream ends normally, so the bare subscribe never receives an error.
                        Observable.create(new DataSourceEmitter(5)).subscribeOn(Schedulers.io()).flatMap(new LogExportFunction(feedBackFragment, 0)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).filter(new CursorRowMapper(2)).doOnNext(new MultiConsumer(feedBackFragment, 2)).onErrorReturn(new MappingFunction(feedBackFragment, 1)).subscribe();
                        return;
                    }
                    return;
                }
            case 3:
                // Premium users get nothing here; for everyone else the store entry is logged and
                // the premium screen starts from the target activity.
                if (!CommonAdUmManager.Companion.getInstance().secondaryDelegate.isPremium()) {
                    Analytics.logEvent("mywork_enter_store", "tool");
                    PremiumActivityAutoBundle premiumActivityAutoBundle = new PremiumActivityAutoBundle();
                    premiumActivityAutoBundle.enabled = true;
                    premiumActivityAutoBundle.start((FragmentActivity) obj);
                    return;
                }
                return;
            case 4:
                // For this kind the target is the String passed to clearCache, together with the
                // application context.
                CacheUtils.clearCache(BaseApplication.Companion.getContext(), (String) obj);
                return;
            case 5:
                ((SearchView) obj).clearText();
                return;
            case 6:
                ((BaseBonusDialog) obj).dismiss();
                return;
            default:
                DiyActivity diyActivity = (DiyActivity) obj;
                // The clicked view is passed along with the activity to the DIY screen's tool
                // handler.
                DiyActivity.invokeToolClick(diyActivity, it);
                return;
        }
    }
}

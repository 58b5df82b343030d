/*
 * Finishes saving or sharing a rendered town image, given its file path. A non-empty path is first
 * announced to the media scanner. Save mode then logs a save event, an extra analytics bundle when
 * the stored version check passes, and a success toast. Share mode logs the share equivalents and
 * opens a share of the file. An empty or null path does nothing.
 */
package app.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.resources.PremiumUtils;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.Utils;
import com.telbelix.vick.base.BaseApplication;
import com.no.color.R;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;
import io.reactivex.functions.Consumer;
import java.util.concurrent.ConcurrentHashMap;

public final class TownSaveShareConsumer implements Consumer {
    public final TownPresenter presenter;
    public final boolean save;

    public TownSaveShareConsumer(TownPresenter presenter, boolean save) {
        this.presenter = presenter;
        this.save = save;
    }

    @Override
    public final void accept(Object o) {
        String path = (String) o;
        TownPresenter townPresenter = presenter;
        townPresenter.getClass();
        final boolean empty = TextUtils.isEmpty(path);
        if (!empty) {
            // The presenter's view must be a TownActivity, since it serves as the Context for the
            // broadcast and toast and as the share host.
            TownActivity activity = (TownActivity) townPresenter.view;
            activity.sendBroadcast(
                    new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
            boolean isSave = save;
            String version = "";
            if (isSave) {
                String townName = townPresenter.fold;
                Analytics.logEvent("intown_comp_save", townName);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(townName, "townName");
                ConcurrentHashMap<String, Object> concurrentHashMap = CoroutinePrefHelper.cache;
                BaseApplication context = PremiumUtils.application;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The stored app version defaults to 25.9.0 when unset; if getString still returns
                // null, version keeps its initial empty value.
                String savedVersion = CoroutinePrefHelper.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
                if (savedVersion != null) {
                    version = savedVersion;
                }
                // The bundle carrying town_name and town_action is logged only when
                // compareVersions returns zero or more; the plain event above is logged
                // regardless.
                boolean versionReached = FormatUtils.compareVersions(version, "") >= 0;
                if (versionReached) {
                    Bundle bundle = new Bundle();
                    bundle.putString("town_name", townName);
                    bundle.putString("town_action", "intown_comp_save");
                    Analytics.logBundle(bundle);
                }
                Toast.makeText(activity, R.string.save_success, Toast.LENGTH_LONG).show();
            }
            else {
                String townName = townPresenter.fold;
                Analytics.logEvent("intown_comp_share", townName);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(townName, "townName");
                ConcurrentHashMap<String, Object> concurrentHashMap2 = CoroutinePrefHelper.cache;
                BaseApplication context = PremiumUtils.application;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String savedVersion = CoroutinePrefHelper.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
                if (savedVersion != null) {
                    version = savedVersion;
                }
                boolean versionReached = FormatUtils.compareVersions(version, "") >= 0;
                if (versionReached) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("town_name", townName);
                    bundle2.putString("town_action", "intown_comp_share");
                    Analytics.logBundle(bundle2);
                }
                String share = activity.getString(R.string.share_to_friend);
                activity.getString(R.string.share_to_friend);
                // Shares the file at path, passing the share_to_friend text and the mode value 2.
                Utils.shareFile(activity, share, path, 2);
            }
        }
    }
}

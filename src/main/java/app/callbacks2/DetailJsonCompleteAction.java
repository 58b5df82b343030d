/*
 * Runs when the detail JSON download completes. It logs the stage with elapsed realtime, posts
 * DETAIL_JSON_DOWNLOAD_COMPLETED on the shared event bus, then passes the source Single and the
 * presenter's cache to SplashPresenter.retryFailedFetch.
 */
package app.callbacks2;

import android.os.SystemClock;

import app.cache2.Cache2;
import app.ui.click.EventPoster;
import app.util3.DebugLog;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Single;
import io.reactivex.functions.Action;

public final class DetailJsonCompleteAction implements Action {
    public final Single single;
    public final SplashPresenter presenter;

    public DetailJsonCompleteAction(SplashPresenter splashPresenter, Single source) {
        presenter = splashPresenter;
        single = source;
    }

    @Override
    public final void run() {
        DebugLog.d("dev1", "doOnComplete");
        DebugLog.d("startup", "stage=detailJson.event.post.begin, elapsedRealtime=" + SystemClock.elapsedRealtime());
        // The event goes out before the retry call, so listeners learn of the completion first.
        EventPoster.post("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.Companion.getInstance());
        Cache2<String, Object> cache = presenter.cache;
        SplashPresenter.retryFailedFetch(single, cache);
    }
}

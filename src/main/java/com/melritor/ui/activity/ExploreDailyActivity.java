package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.LottieAnimationManager;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.databinding.ExploreActivityDailyBinding;
import com.telbelix.vick.widget.GridDividerItemDecoration;

import analytics.AnalyticsEvents;
import app.ads2.DataSourceEmitter;
import app.listeners.MultiConsumer;
import app.lock.LockFunctionManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import lock_new.NoOpAdListener;

/**
 * The daily pictures of Explore by day, with today's picture on top. The finished pictures are
 * read from the database first; MultiConsumer then sets up the list and the header.
 */
public class ExploreDailyActivity extends ExploreSubActivity<ExploreActivityDailyBinding> {

    public static int REQUEST_CODE;
    public static int exploreState;
    public static int flag;
    public static int status;

    public RecyclerDailyNewAdapter adapter;
    /**
     * The same adapter, under the name the lock click reads.
     */
    public RecyclerDailyNewAdapter dailyAdapter;
    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public LockFunctionManager lockFunctionManager;
    /**
     * The same manager, under the name the lock click shows the watch-ad lock with.
     */
    public LockFunctionManager watchLockHost;
    /**
     * Whether today's gift animation plays before the header becomes clickable.
     */
    public final LottieAnimationManager settingPreference = new LottieAnimationManager();

    private Disposable loadDisposable;

    @Override
    public void initView(Bundle savedInstanceState) {
        dailyAdapter = adapter;
        watchLockHost = lockFunctionManager;
        if (binding == null) {
            return;
        }
        loadDisposable = Observable.create(new DataSourceEmitter(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiConsumer(this, 0), error -> ((Throwable) error).printStackTrace());
    }

    @Override
    public RecyclerView.Adapter getListAdapter() {
        return adapter;
    }

    /**
     * Opens today's picture from the header.
     */
    public void handleDay(String imgPath) {
        AnalyticsEvents.trackDailyEvent("analytics_da5", imgPath);
        MainActivity.onGlobalItemClick(imgPath, analyticsParams, null, 0, true);
    }

    /**
     * The view runs the action when tapped.
     */
    public void addPressAction(View.OnClickListener action, View view) {
        view.setOnClickListener(action);
    }

    @Override
    public void onDestroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * After a fully watched ad the picture is unlocked, its lock hidden and the picture opened.
     */
    public static final class WatchLockCallback extends NoOpAdListener {
        public final ExploreDailyActivity activity;
        public final String imgPath;
        public final View lockView;
        public final int position;

        public WatchLockCallback(ExploreDailyActivity activity, String imgPath, View lockView, int position) {
            this.activity = activity;
            this.imgPath = imgPath;
            this.lockView = lockView;
            this.position = position;
        }

        @Override
        public void onAdFinishWatched() {
            AnalyticsEvents.trackDailyEvent("analytics_daily_12", imgPath);
            DailyNewBean.dailyUnLock(imgPath);
            lockView.setVisibility(View.GONE);
            MainActivity.onGlobalItemClick(imgPath, activity.analyticsParams, activity.dailyAdapter, position, false);
        }
    }
}

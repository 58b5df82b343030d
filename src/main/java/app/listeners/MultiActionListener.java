/*
 * One class acts as the callback for seven interfaces, and each method reads the single target
 * field as the type its interface needs. These are an item-click handler for category navigation
 * or package lists, an empty-list handler, a purchase-result callback, a guarded critical section,
 * an OkHttp server-sent-events factory, a function, and a Firebase Remote Config continuation.
 * Every cast is unchecked, so an instance built with the wrong target type throws
 * ClassCastException only when the callback fires.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.bean.package_data.PackageData;
import com.melritor.databinding.ExploreActivityNewArrvialsBinding;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.PackageDetailActivityAutoBundle;
import com.melritor.ui.fragment.PackageFragment;

import app.util3.LongPressUtils;
import app.data.DataFiles;
import app.resources.PremiumUtils;
import analytics.AnalyticsEvents;
import app.navigation.ActivityStack;
import app.colorcluster.KeyValueHolder;
import app.util3.DebugLog;
import callbacks.ResultCallback;
import ads.ObjectHolder;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import shop.BuyPackageImgTask;
import com.obdatra.app.lib.promote.Analytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.work.GuardedWork;
import com.obdatra.app.lib.executor.TaskExecutor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

// Shared listener; the action index picks the behaviour in onItemClick.
public final class MultiActionListener implements BaseQuickAdapter.OnItemClickListener, LongPressUtils.OnEmptyListener, EventSource.Factory,
        Function, ResultCallback, SuccessContinuation, SynchronizationGuard.CriticalSection {

    /**
     * Only onItemClick reads this; the other callbacks ignore it.
     */
    public final int action;

    public final Object target;

    public MultiActionListener(Object obj, int i2) {

        this.action = i2;

        this.target = obj;

    }

    @Override
    public final Object apply(Object obj) {

        // Passes the target and the argument unchanged to a static helper and returns that
        // helper's result.
        return com.applovin.impl.sdk.ad.b_2.E((com.applovin.impl.sdk.ad.b_2) this.target, (com.applovin.impl.y4_2) obj);

    }

    @Override
    public final void onEmpty() {

        int i2 = ExploreNewArrivalsActivity.flag;

        ExploreNewArrivalsActivity exploreNewArrivalsActivity = (ExploreNewArrivalsActivity) this.target;

        ViewBinding viewBinding = exploreNewArrivalsActivity.viewBinding;

        // With a null binding the empty view is not shown.
        if (viewBinding != null) {

            ExploreSubActivity.setViewVisible(((ExploreActivityNewArrvialsBinding) viewBinding).emptyView, true);

        }

    }

    @Override
    public final void onResult(ObjectHolder objectHolder) {

        // The holder is not processed here; a BuyPackageImgTask with code 5 is queued on the
        // shared executor and carries both the holder and the target callback.
        TaskExecutor.getInstance().execute(new BuyPackageImgTask(5, (ResultCallback) this.target, objectHolder));

    }

    /**
     * Runs the target's worker and returns null, since the critical section produces no value.
     */
    @Override
    public final Object execute() {

        ((GuardedWork) this.target).worker.runWork();

        return null;

    }

    @Override
    public final EventSource newEventSource(Request request, EventSourceListener eventSourceListener) {

        // Builds a fresh OkHttp SSE factory from the target client on every call and delegates to
        // it.
        return EventSources.createFactory((OkHttpClient) this.target).newEventSource(request, eventSourceListener);

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {

        Object obj = this.target;

        switch (this.action) {

            case 0:

                CategoryNavigationActivity categoryNavigationActivity = (CategoryNavigationActivity) obj;

                // A null item makes the click do nothing.
                CategoryItemNavigationAdapter.Item item = (CategoryItemNavigationAdapter.Item) categoryNavigationActivity.itemNavigationAdapter.getItem(i2);

                if (item != null) {

                    String str = item.type;

                    KeyValueHolder keyValueHolder = null;

                    // The more entry opens MoreDetailActivity and leaves keyValueHolder null, so
                    // no navigation event is posted; the screen closes after 500 ms.
                    if (str.equals(DataFiles.moreKey)) {

                        ActivityStack.Holder.INSTANCE.startActivityOf(MoreDetailActivity.class);

                        categoryNavigationActivity.finishAfterDelay(500L);

                    } else {

                        // The package and vip types only add an analytics event, and vip logs it
                        // just for users who are not ad-free. Every non-more type, including
                        // unknown ones, still reaches the navigation event.
                        if (str.equals("package")) {

                            Analytics.logEvent("Pack_enter", "nav");

                        } else if (str.equals("vip") && !PremiumUtils.isAdFree()) {

                            Analytics.logEvent("vipzone_enter", "nav");

                        }

                        // Example: type "package" becomes the pair (home_navigation, package),
                        // which is posted on the event bus before the screen closes after 10 ms.
                        keyValueHolder = new KeyValueHolder("home_navigation", str);

                    }

                    if (keyValueHolder != null) {

                        Object companion = EventBusManager.Companion;

                        EventBusManager.Companion.getInstance().post(keyValueHolder);

                        // The tab-click log takes the holder's value, which is the item type.
                        AnalyticsEvents.logNavigateTabClick((String) keyValueHolder.value);

                        categoryNavigationActivity.finishAfterDelay(10L);

                    }

                }

                break;

            default:

                // Both the item and the host activity must be present, otherwise the click is
                // dropped and no event is logged.
                PackageFragment packageFragment = (PackageFragment) obj;

                PackageData.PackageItem item2 = (PackageData.PackageItem) packageFragment.adapter.getItem(i2);

                FragmentActivity hostActivity = packageFragment.getHostActivity();

                if (item2 == null || hostActivity == null) {

                    return;

                }

                // Looks up the badges inside the clicked row; a row without one of these ids gives
                // null, which is treated as not visible.
                View findViewById = view.findViewById(R.id.invited_package_logo);

                View findViewById2 = view.findViewById(R.id.hot);

                // The invited logo wins over the hot badge, and only
                // one source flag is set on the bundle.
                if (findViewById != null && findViewById.getVisibility() == View.VISIBLE) {

                    PackageDetailActivityAutoBundle packageDetailActivityAutoBundle = new PackageDetailActivityAutoBundle();

                    packageDetailActivityAutoBundle.fromInvited = true;

                    packageDetailActivityAutoBundle.packageItem = item2;

                    packageDetailActivityAutoBundle.start(hostActivity);

                } else if (findViewById2 != null && findViewById2.getVisibility() == View.VISIBLE) {

                    PackageDetailActivityAutoBundle packageDetailActivityAutoBundle2 = new PackageDetailActivityAutoBundle();

                    packageDetailActivityAutoBundle2.fromHot = true;

                    packageDetailActivityAutoBundle2.packageItem = item2;

                    packageDetailActivityAutoBundle2.start(hostActivity);

                } else {

                    // A plain click logs the position and opens the detail with neither source
                    // flag set.
                    DebugLog.d("zjx", "package index " + i2 + " is click");

                    PackageDetailActivityAutoBundle packageDetailActivityAutoBundle3 = new PackageDetailActivityAutoBundle();

                    packageDetailActivityAutoBundle3.packageItem = item2;

                    packageDetailActivityAutoBundle3.start(hostActivity);

                }

                // Logged on all three paths, keyed by package name.
                Analytics.logEvent("Pack_click", item2.name);

                return;

        }

    }

    @Override
    public Task then(Object obj) {

        // Ignores the Void result of the previous task and continues the chain with a new fetch,
        // whose Task becomes the result of the continuation.
        Void r1 = (Void) obj;

        return ((FirebaseRemoteConfig) this.target).fetch();

    }
}

/*
 * Serves as one RxJava consumer whose integer type picks the action, with the target cast to the
 * class that action expects, so a mismatched pair fails with a ClassCastException. Type 0 is fed
 * once a second by TownCountdownView.startCountdown on the main thread; it updates that view's
 * time and text and unlocks the town on the last tick. Types 1 and 2 pass a result to a
 * presenter's view when one is attached, and any other type hands the item to a Kotlin Function1.
 */
package app.town;

import com.no.color.R;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewParent;
import android.widget.TextView;

import app.resources.PremiumUtils;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.TownItemDao;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.mvp.presenter.InvitedPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.view.townlist.TownImageView;
import com.melritor.ui.view.townlist.TownLockContainerView;
import com.gardebex.free_diy.common.DiyViewHelper;

import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import com.obdatra.app.lib.promote.Analytics;

import org.greenrobot.greendao.Property;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.rx.DiyView;
import app.rx.DoneView;

import app.mvp.BaseView;

public final class RxEventConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0, 1, 2, or anything else for the Function1 case.
     */
    public final int type;
    public final Object target;

    public RxEventConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Long l = (Long) obj;
                TownCountdownView townCountdownView = (TownCountdownView) this.target;
                // While paused the displayed time is left as is, but the finish check below still
                // runs, so a paused view still unlocks on schedule.
                if (townCountdownView.running) {
                    long longValue = l.longValue();
                    // Remaining seconds are leftTime minus the tick, e.g. leftTime 3600 at tick 10
                    // gives 3590.
                    townCountdownView.time = townCountdownView.leftTime - longValue;
                    // A failing network check is only logged; the tick still refreshes the text
                    // below.
                    try {
                        // Re-check the network state every 10 ticks
                        if (l.longValue() % 10 == 0) {
                            boolean isNetworkOnline = TownCountdownView.isNetworkOnline();
                            // Logs only when the online state flips, not on every tenth tick.
                            if (isNetworkOnline != townCountdownView.initTimeValid) {
                                DebugLog.logWithTag("zjx", "check NetWork = " + isNetworkOnline);
                            }
                            townCountdownView.initTimeValid = isNetworkOnline;
                        }
                    } catch (Exception e2) {
                        DebugLog.logException("zjx", "startTimeCount error ", e2);
                    }
                    // Offline, the text shows dashes instead of a count.
                    boolean z2 = townCountdownView.initTimeValid;
                    TextView textView = townCountdownView.countTimeText;
                    if (z2) {
                        textView.setText(ChallengeMonth.getLeftTimeStr(townCountdownView.time));
                    } else {
                        textView.setText("--:--:--");
                    }
                }
                // intervalRange emits 0 through leftTime, so this is true only on the last tick,
                // when no time is left; e.g. leftTime 5 ends on tick 5.
                if (townCountdownView.leftTime == l.longValue()) {
                    // If offline at that moment the town stays locked, and because this was the
                    // interval's last value no later tick retries.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) PremiumUtils.application.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Object tag = townCountdownView.getTag(R.id.town_lock_lottie_or_time_data);
                        DebugLog.logWithTag("zjx", "count time finish " + tag);
                        // Each check below must pass: an item data tag, a TownLockContainerView
                        // parent and a TownImageView under the gray-view tag; any miss returns
                        // without unlocking.
                        if (tag instanceof TownDataBean.TownItemData) {
                            ViewParent parent = townCountdownView.getParent();
                            if (parent instanceof TownLockContainerView) {
                                TownLockContainerView townLockContainerView = (TownLockContainerView) parent;
                                Object tag2 = townCountdownView.getTag(R.id.town_lock_lottie_or_time_gray_view);
                                if (tag2 instanceof TownImageView) {
                                    DebugLog.logWithTag("zjx", "start downLoad townData");
                                    TownDataBean.TownItemData townItemData = (TownDataBean.TownItemData) tag;
                                    Analytics.logEvent("town_open", townItemData.name);
                                    // Flags the item in memory, writes TRUE to its Lock column by
                                    // uuid, removes this countdown from the container, then tells
                                    // the container the town is unlocked along with the gray image
                                    // view.
                                    townItemData.isUnLock = true;
                                    DataBaseManager.getInstance().updateTownItemsByUUid(townItemData.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
                                    townLockContainerView.removeView(townCountdownView);
                                    townLockContainerView.onTownUnlocked(townItemData, (TownImageView) tag2, true);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Shows the DIY helper only while the presenter still has a view; the flag tells
                // whether a helper exists, and the item must be a HashMap.
                DiySharePresenter diySharePresenter = (DiySharePresenter) this.target;
                BaseView baseView = diySharePresenter.view;
                if (baseView != null) {
                    DiyViewHelper diyViewHelper = diySharePresenter.diyViewHelper;
                    ((DiyView) baseView).showDiyHelper(diyViewHelper, diyViewHelper != null, (HashMap) obj);
                    return;
                }
                return;
            case 2:
                InvitedPresenter invitedPresenter = (InvitedPresenter) this.target;
                BaseView invitedView = invitedPresenter.view;
                // Calls onDone only when a view is attached; otherwise the event is dropped.
                if (invitedView != null) {
                    ((DoneView) invitedView).onDone();
                }
                return;
            default:
                int i = DragJigsawActivity.DEFAULT_INDEX;
                Function1 function1 = (Function1) this.target;
                // Fails fast if no function was given as the target.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}

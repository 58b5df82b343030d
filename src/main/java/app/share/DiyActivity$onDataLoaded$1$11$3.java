/*
 * Deferred action that logs two completion analytics events tagged "canvas", then asks the DIY
 * presenter to save with a true flag. The events are logged even when the presenter is null and no
 * save runs.
 */
package app.share;

import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.ui.activity.DiyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.obdatra.app.lib.promote.Analytics;

final class DiyActivity$onDataLoaded$1$11$3 extends Lambda implements Function0 {
    public final DiyActivity activity;

    public DiyActivity$onDataLoaded$1$11$3(DiyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Analytics.logEvent("diy_complete", "canvas");
        Analytics.logEvent("pic_comp_category", "canvas");
        DiyPresenter presenter =activity.presenter;
        if (presenter != null) {
            presenter.saveDiy(true);
        }

        return Unit.INSTANCE;
    }
}

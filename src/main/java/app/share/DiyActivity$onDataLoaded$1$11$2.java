/*
 * Deferred action that asks the DIY activity's presenter to save with a false flag. When the
 * presenter is null nothing happens. Returns Unit, as Function0 requires.
 */
package app.share;

import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.ui.activity.DiyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DiyActivity$onDataLoaded$1$11$2 extends Lambda implements Function0 {
    public final DiyActivity activity;

    public DiyActivity$onDataLoaded$1$11$2(DiyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DiyPresenter presenter =activity.presenter;
        if (presenter != null) {
            presenter.saveDiy(false);
        }

        return Unit.INSTANCE;
    }
}

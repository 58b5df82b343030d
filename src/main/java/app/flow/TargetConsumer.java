/*
 * Rx Consumer whose target is read according to variant. Variant 0 passes the value to target as a
 * Kotlin Function1. Variant 1 hands a HashMap of bitmaps to the DiySharePresenter's view. Any
 * other variant tells the SettingPresenter the detail JSON has downloaded and posts a completion
 * event on the event bus.
 */
package app.flow;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.mvp.presenter.SettingPresenter;

import kotlin.jvm.functions.Function1;
import app.rx.DiyView;
import app.ui.click.EventPoster;
import app.mvp.BaseView;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class TargetConsumer implements Consumer {
    public final int variant;
    public final Object target;

    public TargetConsumer(Object target, int dummy) {
        this.variant = dummy;
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        Object target = this.target;
        switch (variant) {
            case 0: {
                Function1 action = (Function1) target;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(it);
                return;
            }
            case 1: {
                // A value that is not a HashMap throws ClassCastException here.
                HashMap bitmaps = (HashMap) it;
                BaseView view = ((DiySharePresenter) target).view;
                // With no view attached nothing is shown.
                if (view != null) {
                    ((DiyView) view).showBitmaps(bitmaps);
                }
                return;
            }
            default: {
                // The value must be a Boolean for this cast to succeed.
                Boolean result = (Boolean) it;
                ((SettingPresenter) target).onDetailJsonDownloaded();
                Object busInstance = EventBusManager.getInstance();
                EventPoster.post("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.Companion.getInstance());
                return;
            }
        }
    }
}

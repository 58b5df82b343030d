/*
 * Click handler for a tool dialog's purchase button: it logs an analytics event chosen by the
 * dialog's tool type, runs the purchase action, then posts a color_premium_buy event carrying the
 * selected tool type on the event bus.
 */
package lock_new;

import android.view.View;

import analytics.AnalyticsManager4;

import app.colorcluster.KeyValueHolder;

import com.telbelix.vick.integration.EventBusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ToolPurchaseClickListener implements View.OnClickListener {
    public final NewEditGetMoreToolDialogConfigure dialogConfigure;
    /**
     * Shared mutable holder; onClick reads element at click time, so whatever was set last before
     * the click is what gets posted.
     */
    public final Ref.ObjectRef selectToolType;
    public final Function0 purchaseAction;

    public ToolPurchaseClickListener(NewEditGetMoreToolDialogConfigure newEditGetMoreToolDialogConfigure, Function0 function0, Ref.ObjectRef objectRef) {
        this.dialogConfigure = newEditGetMoreToolDialogConfigure;
        this.purchaseAction = function0;
        this.selectToolType = objectRef;
    }

    @Override
    public final void onClick(View it) {
        NewEditGetMoreToolDialogConfigure this$0 = this.dialogConfigure;
        Function0 purchaseAction = this.purchaseAction;
        Ref.ObjectRef selectToolType = this.selectToolType;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // extraData must be non-null, since switching on a null enum throws NullPointerException;
        // a tool type not listed logs nothing.
        switch (this$0.extraData) {
            case BUCKET:
                AnalyticsManager4.logToolsPopup(10);
                break;
            case WAND:
                AnalyticsManager4.logToolsPopup(11);
                break;
            case BOMB:
                AnalyticsManager4.logToolsPopup(9);
                break;
            case HINT:
                AnalyticsManager4.logToolsPopup(8);
                break;
            default:
                break;
        }
        // The purchase action runs after the analytics call and before the bus post, so bus
        // listeners receive the event only once the action has returned.
        purchaseAction.invoke();
        Object eventBusManager = EventBusManager.Companion;
        EventBusManager.Companion.getInstance().post(new KeyValueHolder("color_premium_buy", selectToolType.element));
    }
}

/*
 * Ready request that also carries a dialog, a style value and a cancelable flag, all fixed at
 * construction. The store, ad unit id and ready flag are written to the inherited fields.
 */
package ads;

import android.app.Dialog;

public class DialogAdRequest extends ReadyRequest {
    public final int style;
    public final boolean cancelable;
    public final Dialog dialog;

    public DialogAdRequest(
            LoadRecordStore store,
            String adUnitId,
            Dialog dialog,
            int style,
            boolean cancelable,
            boolean ready) {
        this.store = store;
        this.adUnitId = adUnitId;
        this.dialog = dialog;
        this.style = style;
        this.cancelable = cancelable;
        this.ready = ready;
    }
}
